/*
 * Listener that re-runs automatic sizing of every column in the browser's data table whenever the
 * component it watches is resized.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.sysman.vtx.VtxSTableUtil;

class VtosDataBrowser$1
extends ComponentAdapter
{
    private final VtosDataBrowser browser;

    VtosDataBrowser$1(VtosDataBrowser vtosDataBrowser)
    {
        this.browser = vtosDataBrowser;
    }

    public void componentResized(ComponentEvent ce)
    {
        VtxSTableUtil.autoResizeAllColumns(this.browser.dataTable, true);
    }
}
