package com.vellanex.gradesevenscience;

import java.util.ArrayList;

/**
 * One root of Global.rootarray: its channels.
 */
public class RootBean {

	/**
	 * Created empty; channels are added through the returned list.
	 */
	private ArrayList<ChannelBean> rootchannelBeans = new ArrayList<ChannelBean>();

	public ArrayList<ChannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}
}
