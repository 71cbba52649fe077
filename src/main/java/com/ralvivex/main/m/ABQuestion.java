/*
 * Holds a question that shows two images and expects an answer, plus a medal display time, on top
 * of the shared fields it inherits from BaseQuesetion. Values pass through plain accessors with no
 * checks.
 */
package com.ralvivex.main.m;

public class ABQuestion extends BaseQuesetion{
    //提问串
    private String AImage;
    private String BImage;
    private String answer;
    private long showMedalTime;


    public String getAImage() {
        return AImage;
    }

    public String getAnswer() {
        return answer;
    }

    public String getBImage() {
        return BImage;
    }

    public long getShowMedalTime() {
        return showMedalTime;
    }

    public void setAImage(String AImage) {
        this.AImage = AImage;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setBImage(String BImage) {
        this.BImage = BImage;
    }

    public void setShowMedalTime(long showMedalTime) {
        this.showMedalTime = showMedalTime;
    }

    @Override
    public String toString() {
        // Puts the parent's toString output first, so the inherited fields appear before the
        // image, answer and time values.
        return "ABQuestion{" +
                super.toString()+
                " AImage='" + AImage + '\'' +
                ", BImage='" + BImage + '\'' +
                ", answer='" + answer + '\'' +
                ", showMedalTime=" + showMedalTime +
                '}';
    }
}
