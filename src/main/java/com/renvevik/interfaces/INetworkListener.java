package com.renvevik.interfaces;

/**
 * Result callback of the legacy network tasks (GetContentAsyncTask and the others): onSuccess
 * receives the parsed result, onFail the exception that stopped the request.
 */
public interface INetworkListener {
	public void onSuccess(Object result);

	public void onFail(Exception e);
}
