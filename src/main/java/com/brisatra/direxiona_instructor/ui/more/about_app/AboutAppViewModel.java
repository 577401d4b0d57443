package com.brisatra.direxiona_instructor.ui.more.about_app;

import androidx.lifecycle.LiveData;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.utils.SingleLiveEvent;

import app.ui.base.BaseViewModel;

/**
 * Turns the four social icon clicks into one event carrying the string resource of the link.
 */
public class AboutAppViewModel extends BaseViewModel {

    private SingleLiveEvent<Integer> linkEvent = new SingleLiveEvent<>();

    public void fireFacebook() {
        linkEvent.setValue(R.string.facebook_page_url);
    }

    public void fireInstagram() {
        linkEvent.setValue(R.string.instagram_page_url);
    }

    public void fireChannel() {
        linkEvent.setValue(R.string.channel_page_url);
    }

    public void fireYoutube() {
        linkEvent.setValue(R.string.youtube_page_url);
    }

    LiveData<Integer> getLinkEvent() {
        return linkEvent;
    }
}
