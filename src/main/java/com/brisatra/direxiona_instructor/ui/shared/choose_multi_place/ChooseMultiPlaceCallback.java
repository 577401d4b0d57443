/*
 * Lets list rows and filter results report back to the multi-select screen.
 */
package com.brisatra.direxiona_instructor.ui.shared.choose_multi_place;

import com.brisatra.direxiona_instructor.data.model.api.Place;

public interface ChooseMultiPlaceCallback {

    void showEmpty();

    void showContent();

    void togglePlace(Place place);
}
