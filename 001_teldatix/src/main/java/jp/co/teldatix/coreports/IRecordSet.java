/*
 * Record source contract: advance with next, read values by key or by position, and register event
 * listeners.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.events.IEventListener;

public interface IRecordSet
{
	boolean next();

	Object getValue(Object key);

	Object getValue(int index);

	void addEventListener(IEventListener listener);
}
