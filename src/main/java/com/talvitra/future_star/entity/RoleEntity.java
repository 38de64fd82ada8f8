/*
 * Plain data holder for a role's profile: name, sex, birthday, head portrait, weight, heightl,
 * throwing arm, residence, account contacts and a token. Each has a getter and setter with no
 * checks.
 */
package com.talvitra.future_star.entity;

public class RoleEntity {
	private String name;
	/**
	 * Boxed Integer, so it can be null when unset. Its number codes are not defined here.
	 */
	private Integer sex;
	/**
	 * The birthday is kept as text, and no format is parsed or checked in this class.
	 */
	private String birthdayString;
	private String headPortrait;
	/**
	 * Weight is stored as a string, like heightl below, so any units or format come from the
	 * caller.
	 */
	private String weight;
	private String heightl;
	private String throwingArm;
	private String residence;
	private String accountContacts;
	private String token;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public String getBirthdayString() {
		return birthdayString;
	}

	public void setBirthdayString(String birthdayString) {
		this.birthdayString = birthdayString;
	}

	public String getHeadPortrait() {
		return headPortrait;
	}

	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getHeightl() {
		return heightl;
	}

	public void setHeightl(String heightl) {
		this.heightl = heightl;
	}

	public String getThrowingArm() {
		return throwingArm;
	}

	public void setThrowingArm(String throwingArm) {
		this.throwingArm = throwingArm;
	}

	public String getResidence() {
		return residence;
	}

	public void setResidence(String residence) {
		this.residence = residence;
	}

	public String getAccountContacts() {
		return accountContacts;
	}

	public void setAccountContacts(String accountContacts) {
		this.accountContacts = accountContacts;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
