/*
 * Gson fills the fields by their capitalised names, which must match the reply keys. Only
 * IsDefault has a setter, so it is the one field the app changes locally.
 */
package com.talrenor.smartwife.commom.bean;

import java.util.List;

/**
 * One shipping address of the user: receiver, phone, detail text, the chosen (street) district id
 * and the district chain from province (Level 2) down to street (Level 5).
 */
public class CommAddress {
	/**
	 * The address's own id, not a district id.
	 */
	private long ID;
	private String DistrictID;
	private String AddressDetail;
	private boolean IsDefault;
	private String Receiver;
	private String Phone;
	/**
	 * The field shares the nested class's name. Inside CommAddress, the simple name DistrictInfo
	 * refers to the nested type.
	 */
	private List<DistrictInfo> DistrictInfo;

	public long getID() {
		return ID;
	}

	public String getDistrictID() {
		return DistrictID;
	}

	public String getAddressDetail() {
		return AddressDetail;
	}

	public boolean isIsDefault() {
		return IsDefault;
	}

	public void setIsDefault(boolean isDefault) {
		// Changes only this object; nothing here sends the change to the server.
		IsDefault = isDefault;
	}

	public String getReceiver() {
		return Receiver;
	}

	public String getPhone() {
		return Phone;
	}

	public List<DistrictInfo> getDistrictInfo() {
		return DistrictInfo;
	}

	/**
	 * One district of the address chain; Level 2 province, 3 city, 4 district, 5 street.
	 */
	public static class DistrictInfo {
		private String ID;
		private String Name;
		/**
		 * The level says where an entry sits in the chain, independent of its position in the
		 * list.
		 */
		private int Level;

		public String getID() {
			return ID;
		}

		public String getName() {
			return Name;
		}

		public int getLevel() {
			return Level;
		}
	}
}
