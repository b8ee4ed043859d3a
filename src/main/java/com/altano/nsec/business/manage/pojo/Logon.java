/*
 * Serializable pair of package-private strings for an encoded user name and password.
 */
package com.altano.nsec.business.manage.pojo;

import java.io.Serializable;

/**
 * 加密后的 用户名 密码
 */
public class Logon implements Serializable {

	private static final long serialVersionUID = 1L;
	String encodeUser;
	String encodePassword;
}
