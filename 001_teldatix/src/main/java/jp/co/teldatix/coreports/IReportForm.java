/*
 * Form-level counterpart of IReport: initialize, output an IRecordSet, and register event
 * listeners.
 */
package jp.co.teldatix.coreports;

import jp.co.teldatix.coreports.events.IEventListener;

public interface IReportForm
{
	void initialize();

	void output(IRecordSet records);

	void addEventListener(IEventListener listener);
}
