/*
 * Callbacks a recording sends to its listeners on status change, duration update and removal.
 */
package oracle.sysman.vtm;

import oracle.sysman.vtm.dgData.VtmRecordingBaseData;

public interface VtmRecListener
{
	void onRecStatusChange(VtmRecordingBaseData recording_data);
	void onRecDurationUpdate();
	void onRecRemoved(VtmRecordingBaseData recording_data);
}
