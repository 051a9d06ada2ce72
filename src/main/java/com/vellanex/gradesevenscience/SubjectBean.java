/*
 * Holds one subject of a channel: its name, the drawable name of its image and its key.
 */
package com.vellanex.gradesevenscience;

/**
 * A subject of a channel: its name, image and key.
 */
public class SubjectBean {

	private String subjectname;
	private String imagename;
	/**
	 * A search tap on the subject copies this key into the application's subject key, for example
	 * "key01".
	 */
	private String subjectkey;

	public String getSubjectname() {
		return subjectname;
	}

	public void setSubjectname(String subjectname) {
		this.subjectname = subjectname;
	}

	public String getImagename() {
		return imagename;
	}

	public void setImagename(String imagename) {
		this.imagename = imagename;
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}
}
