/*
 * Report contract: initialize, output records from an IRecordSet, register event listeners, and
 * iterate over its IReportForm forms.
 */
package jp.co.teldatix.coreports;

import java.util.Iterator;

import jp.co.teldatix.coreports.events.IEventListener;

public interface IReport
{
	void initialize();

	void output(IRecordSet records);

	void addEventListener(IEventListener listener);

	Iterator<IReportForm> formIterator();
}
