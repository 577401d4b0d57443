package app.injection;

import com.brisatra.direxiona_instructor.ui.more.MoreFragment;

/**
 * Subcomponent for MoreFragment injection.
 */
public interface MoreFragmentSubcomponent extends e.b.b_2<MoreFragment> {

    interface Builder extends e.b.b_2.a_2<MoreFragment> {

    }
}
