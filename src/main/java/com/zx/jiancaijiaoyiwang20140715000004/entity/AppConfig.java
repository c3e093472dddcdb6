/*
 * Read-only configuration record: every instance field has only a getter, and the boolean module
 * switches start false. sortId maps a navigation id to its index in the shared static modules
 * array. MainStyle gives each main-screen style the lowercase name that main_style is compared
 * against.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

import java.util.List;

/** The bundled init.json: the main screen's navigation bar, its style and the module switches. */
public class AppConfig {
	/** Module ids; a module's index here is its place in ModuleRegistry. */
	public static String[] modules = new String[31];
	static {
		// Fills index i with the text of i, so modules runs from "0" to "30" and a numeric id's
		// index equals its value.
		for (int i = 0; i < modules.length; i++) {
			modules[i] = String.valueOf(i);
		}
	}

	/** The main screen's styles. */
	public enum MainStyle {
		/**
		 * main_style is a plain String, so matching it to a constant goes through getName, for
		 * example "bigscreen" for STYLE_BIGSCREEN.
		 */
		STYLE_SLIDE("slide"), STYLE_BIGSCREEN("bigscreen"), STYLE_Color("color"), STYLE_Colorful("colorful"), STYLE_Furniture("furniture");

		private final String name;

		MainStyle(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * Never assigned in this class, so it stays null unless filled from outside; the getter
	 * returns the list itself.
	 */
	private List<AppConfigNav> navigationBar;
	private String main_style;
	/**
	 * Each switch defaults to false and has no setter.
	 */
	private boolean module_agent_join;
	private boolean module_cart;
	private boolean module_contact_us;
	private boolean module_deal;
	private boolean module_deal_buy;
	private boolean module_deal_supply;
	private boolean module_department;
	private boolean module_enterprise;
	private boolean module_enterprise_culture;
	private boolean module_enterprise_yellowpage;
	private boolean module_help;
	private boolean module_imagecollection;
	private boolean module_imgtextcollection;
	private boolean module_join_us;
	private boolean module_my_position;
	private boolean module_news;
	private boolean module_offcial_website;
	private boolean module_onekey_dail;
	private boolean module_product;
	private boolean module_shop;
	private boolean module_shopB;
	private boolean module_shopC;
	private boolean module_shopD;
	private boolean module_user;
	private boolean module_video;
	private boolean module_weather;

	public List<AppConfigNav> getNavigationBar() {
		return navigationBar;
	}

	public String getMain_style() {
		return main_style;
	}

	/** The ModuleRegistry index of a navigation id, or -1. */
	public int sortId(String navId) {
		// Linear scan with String.equals: "12" returns 12, while "012", "31" and a null id return
		// -1 because no entry matches.
		for (int i = 0; i < modules.length; i++) {
			if (modules[i].equals(navId)) {
				return i;
			}
		}
		return -1;
	}

	public boolean isModule_agent_join() {
		return module_agent_join;
	}

	public boolean isModule_cart() {
		return module_cart;
	}

	public boolean isModule_contact_us() {
		return module_contact_us;
	}

	public boolean isModule_deal() {
		return module_deal;
	}

	public boolean isModule_deal_buy() {
		return module_deal_buy;
	}

	public boolean isModule_deal_supply() {
		return module_deal_supply;
	}

	public boolean isModule_department() {
		return module_department;
	}

	public boolean isModule_enterprise() {
		return module_enterprise;
	}

	public boolean isModule_enterprise_culture() {
		return module_enterprise_culture;
	}

	public boolean isModule_enterprise_yellowpage() {
		return module_enterprise_yellowpage;
	}

	public boolean isModule_help() {
		return module_help;
	}

	public boolean isModule_imagecollection() {
		return module_imagecollection;
	}

	public boolean isModule_imgtextcollection() {
		return module_imgtextcollection;
	}

	public boolean isModule_join_us() {
		return module_join_us;
	}

	public boolean isModule_my_position() {
		return module_my_position;
	}

	public boolean isModule_news() {
		return module_news;
	}

	public boolean isModule_offcial_website() {
		return module_offcial_website;
	}

	public boolean isModule_onekey_dail() {
		return module_onekey_dail;
	}

	public boolean isModule_product() {
		return module_product;
	}

	public boolean isModule_shop() {
		return module_shop;
	}

	public boolean isModule_shopB() {
		return module_shopB;
	}

	public boolean isModule_shopC() {
		return module_shopC;
	}

	public boolean isModule_shopD() {
		return module_shopD;
	}

	public boolean isModule_user() {
		return module_user;
	}

	public boolean isModule_video() {
		return module_video;
	}

	public boolean isModule_weather() {
		return module_weather;
	}
}
