/*
 * One answer option of a test question: its number, text, image, font details and whether it is
 * selected. The selected flag, option text and image can change after construction, while the
 * number, font and text-view value are fixed by the constructor.
 */
package com.appx.core.model;

public class TestOptionModel {

    private boolean selected;
    private String option;
    private int optionNumber;
    private String optionImage;
    /**
     * No constructor argument or setter fills optionVal, so getOptionVal returns null unless the
     * field is set reflectively.
     */
    private String optionVal;
    private String fontfamily;
    private String textviewoption;

    /**
     * The two trailing string arguments are easy to swap: textviewoption comes before fontfamily
     * here, the reverse of their field order.
     */
    public TestOptionModel(int optionNumber, String option, String optionImage, boolean selected,
            String textviewoption, String fontfamily) {
        this.optionNumber = optionNumber;
        this.option = option;
        this.optionImage = optionImage;
        this.selected = selected;
        this.textviewoption = textviewoption;
        this.fontfamily = fontfamily;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getOptionNumber() {
        return optionNumber;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }

    public String getOptionVal() {
        return optionVal;
    }

    public String getFontfamily() {
        return fontfamily;
    }

    public String getTextviewoption() {
        return textviewoption;
    }
}
