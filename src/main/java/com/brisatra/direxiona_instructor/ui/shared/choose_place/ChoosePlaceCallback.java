/*
 * Lets list rows and filter results report back to the single-choice screen.
 */
package com.brisatra.direxiona_instructor.ui.shared.choose_place;

import com.brisatra.direxiona_instructor.data.model.api.Place;

public interface ChoosePlaceCallback {
    void selectPlace(Place place, int position);

    void showEmpty();

    void showContent();
}
