/*
 * Plain record of one team member's answer outcome, holding display values, a result string and an
 * index, each exposed by a direct getter and setter.
 */
package com.ralvivex.main.m;

public class AnswerTeamResultData {
  private String avater;
  private String name;
  /**
   * Stored as a free string; the trailing note lists the expected values, but nothing here checks
   * them.
   */
  private String result; //CORRECT INCORRECT NONE
  private String teamColor;
  private int idx;

  public String getAvater() {
    return avater;
  }

  public int getIdx() {
    return idx;
  }

  public String getName() {
    return name;
  }

  public String getResult() {
    return result;
  }

  public String getTeamColor() {
    return teamColor;
  }

  public void setAvater(String avater) {
    this.avater = avater;
  }

  public void setIdx(int idx) {
    this.idx = idx;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public void setTeamColor(String teamColor) {
    this.teamColor = teamColor;
  }

  @Override
  public String toString() {
    // Wraps string fields in quotes so null and empty values can be told apart in logs.
    return "AnswerTeamResultData{" +
            "avater='" + avater + '\'' +
            ", name='" + name + '\'' +
            ", result='" + result + '\'' +
            ", teamColor='" + teamColor + '\'' +
            ", idx=" + idx +
            '}';
  }
}
