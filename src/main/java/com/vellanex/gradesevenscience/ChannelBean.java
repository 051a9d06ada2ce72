/*
 * Holds one channel of Global.rootarray: its title, the drawable name of its image and its
 * subjects, which the global search turns into channel and subject entries.
 */
package com.vellanex.gradesevenscience;

import java.util.ArrayList;

/**
 * A channel: its title, image and subjects.
 */
public class ChannelBean {

	private String channelTitle;
	private String channelimage;
	/**
	 * Created empty and has no setter, so callers fill it by adding to the list that
	 * getSubjectlist returns.
	 */
	private ArrayList<SubjectBean> subjectlist = new ArrayList<SubjectBean>();

	public String getChannelTitle() {
		return channelTitle;
	}

	public void setChannelTitle(String channelTitle) {
		this.channelTitle = channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public void setChannelimage(String channelimage) {
		this.channelimage = channelimage;
	}

	public ArrayList<SubjectBean> getSubjectlist() {
		return subjectlist;
	}
}
