package com.brisatra.direxiona_instructor.utils.gallery_slider;

/** One image of the gallery slider; the selected one is highlighted in the thumbnail strip. */
public class SliderImage {

    private final String url;
    /**
     * GallerySlider rewrites this on every page change, so the constructor value holds only until
     * then.
     */
    private boolean selected;

    public SliderImage(String url, boolean selected) {
        this.url = url;
        this.selected = selected;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
