/*
 * Gson fills data with a category tree in which each Data holds its children in SubCategories.
 * Data is Serializable so a whole node, with its subtree, can be put in a Bundle or Intent. It
 * also has public setters, so a tree can be built or changed locally as well as parsed.
 */
package com.talrenor.smartwife.commom.bean;

import com.support.framework.net.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the category list: the top-level categories in data, each with its SubCategories.
 */
public class RespCatList extends BaseResponse {
	/**
	 * Only the top-level categories; the lower levels are reached through each node's
	 * SubCategories.
	 */
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}

	/**
	 * Serializable category node. It has the same shape as CommCategory plus EnglishName and
	 * minus Status, and the two types are not interchangeable.
	 */
	public static class Data implements Serializable{
	
		/**
		 * Fixed at 1, so a stored stream reads back only while the field layout stays compatible.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * CatIndex, CategoryIndex and NavIndex are separate integers from the reply. Gson fills
		 * each from its own key, and nothing here sets one from another.
		 */
		private int CatIndex;
	
		private int CategoryIndex;
	
		private String CategoryName;
	
		private String EnglishName;
	
		private int ID;
	
		private String Icon;
	
		private int NavIndex;
	
		private String No;
	
		/**
		 * ParentID is whatever the reply sends; the tree links come from nesting in SubCategories,
		 * not from this id.
		 */
		private int ParentID;
	
		private String Picture;
	
		/**
		 * Children of the same type. Serialization walks the whole tree and needs a serializable list
		 * implementation.
		 */
		private List<Data> SubCategories;

		/**
		 * A static getter for the constant; it reads nothing from any instance.
		 */
		public static long getSerialversionuid() {
			return serialVersionUID;
		}

		public int getCatIndex() {
			return CatIndex;
		}

		public int getCategoryIndex() {
			return CategoryIndex;
		}

		public String getCategoryName() {
			return CategoryName;
		}

		public String getEnglishName() {
			return EnglishName;
		}

		public int getID() {
			return ID;
		}

		public String getIcon() {
			return Icon;
		}

		public int getNavIndex() {
			return NavIndex;
		}

		public String getNo() {
			return No;
		}

		public int getParentID() {
			return ParentID;
		}

		public String getPicture() {
			return Picture;
		}

		public List<Data> getSubCategories() {
			return SubCategories;
		}

		/**
		 * The setters store their values as given; none of them checks the value or updates
		 * another field.
		 */
		public void setCatIndex(int catIndex) {
			CatIndex = catIndex;
		}

		public void setCategoryIndex(int categoryIndex) {
			CategoryIndex = categoryIndex;
		}

		public void setCategoryName(String categoryName) {
			CategoryName = categoryName;
		}

		public void setEnglishName(String englishName) {
			EnglishName = englishName;
		}

		/**
		 * Changing ID does not update the ParentID of the children.
		 */
		public void setID(int iD) {
			ID = iD;
		}

		public void setIcon(String icon) {
			Icon = icon;
		}

		public void setNavIndex(int navIndex) {
			NavIndex = navIndex;
		}

		public void setNo(String no) {
			No = no;
		}

		public void setParentID(int parentID) {
			ParentID = parentID;
		}

		public void setPicture(String picture) {
			Picture = picture;
		}

		/**
		 * Stores the caller's list itself, not a copy.
		 */
		public void setSubCategories(List<Data> subCategories) {
			SubCategories = subCategories;
		}

	}
}
