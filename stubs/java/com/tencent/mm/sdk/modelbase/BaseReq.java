// Stand-in for the WeChat SDK (sign-in and pay service): base of the requests the app sends.
package com.tencent.mm.sdk.modelbase;

/**
 * A request to WeChat; getType() tells which (1 = sign-in, 5 = pay).
 */
public abstract class BaseReq {

	public abstract int getType();
}
