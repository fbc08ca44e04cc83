/*
 * Plain holder for one checklist row: the constructor sets all four fields, and afterwards only dt
 * and selected change, through their setters, while code and name stay as given and name has no
 * getter.
 */
package com.belnodex.wmawaris;

/**
 * One row of MainAcc's checklist: the heir's name (code), the row's field text (dt) and whether
 * its check box is checked.
 */
public class Upnames {

	String code;
	String name;
	String dt;
	boolean selected;

	public Upnames(String code, String name, String dt, boolean selected) {
		this.code = code;
		this.name = name;
		this.dt = dt;
		this.selected = selected;
	}

	public String getCode() {
		return code;
	}

	public String getDt() {
		return dt;
	}

	public void setDt(String dt) {
		this.dt = dt;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
