/*
 * A request whose load mode is null skips the cache on both read and write.
 */
package com.support.framework.net.model;

/**
 * How a request uses the response cache: LOCAL = cached reply if any, else network; LAST = network,
 * then cache it; FIRST = network, the cached reply if the network fails. No mode = network only.
 */
public enum LoadMode {
	/**
	 * All three modes store a successful network reply in the cache.
	 */
	LOCAL, LAST, FIRST
}
