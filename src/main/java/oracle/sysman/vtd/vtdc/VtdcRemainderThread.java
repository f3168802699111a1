/*
 * Fallback thread that getDataGathererThread returns for unknown keys; its sendResponse only
 * traces the request id and drops the response.
 */
package oracle.sysman.vtd.vtdc;

import oracle.sysman.vtd.Vtd;

class VtdcRemainderThread
    extends VtdcDataGathererThread
{
    public VtdcRemainderThread ()
    {
        super ("Remainder");
    }

    public void sendResponse(byte[] response, int requestId)
    {
        Vtd.TRACE ("VtdcDataGatherer.RemainderThread: Discarding data for " +
                   "request " + requestId);
    }
};
