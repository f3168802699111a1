/*
 * Runs a spatial query from a dialog with two tab pages: the inherited query panel and a
 * geometry-selection panel that supplies the where condition. When the layer picked in the
 * selection panel differs from the display's current layer, the query runs twice: first against
 * the current layer, then against the picked layer. The selection panel reports changes through
 * attributeChanged, which rechecks whether OK can be enabled. Its bounding rectangle is used to
 * decide whether a distance query needs the user's confirmation.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.event.ActionEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;

public class SdoaGeometryQueryDialog
    extends SdoaQueryDialog
    implements SdoaGeometryChangedListener
{
    private SdoaSelectGeometryContainer     m_selectPanel;
    private VbosSdoRectangle                m_boundingRectangle = null;

    public SdoaGeometryQueryDialog(BufferedFrame parent,
                                   String title,
                                   SdoaDisplay display,
                                   SdoaDrawingCanvas canvas,
                                   boolean modal)
    {
        super(parent, title, display, canvas, modal, "SdoaQueryGeometryQuery", false);
        TabPanel tabPanel = new TabPanel();
        tabPanel.addPage(SdoaMessage.getMessage("0124"), getQueryPanel());
        tabPanel.addPage(SdoaMessage.getMessage("0125"),
                         getGeometryPanel());

        add(tabPanel);
        //
        // Simulate an event on the primary filter rule field so
        // the query constraint field will be properly set.
        //
        primaryFilterSelected();

        SdoxUtil.packAndSetLocation(this, parent);
        setInitialFocus();
    }


    protected LWContainer getGeometryPanel()
    {
        // Called from the constructor while the tab pages are built, so m_selectPanel is set
        // before any event or query method can use it.
        m_selectPanel = new SdoaSelectGeometryContainer(m_display, this);
        return(m_selectPanel);
    }


    /* ActionListener Methods */

    public void actionPerformed(ActionEvent event)
    {
        try {
            // Only the selection panel's add-layer button is handled here. After a layer is added,
            // the panel's layer choice is refreshed so the new layer can be picked, and all other
            // events go to the base dialog.
            if (m_selectPanel.getAddLayerButton() == event.getSource()) {
                m_canvas.getTopComponent().doAddLayer(false);
                m_selectPanel.updateLayerChoice(false);
            } else {
                super.actionPerformed(event);
            }
        } catch (Throwable t) {
            // Any failure, errors included, is shown in an exception box instead of escaping to
            // the event thread.
            SdoxUtil.displayExceptionBox(m_frame, t);
        }
    }

    protected boolean performQuery()
    {
        boolean result;
        // A second pass is needed only when the picked layer is not the current one. If the first
        // pass returns false, the second is skipped.
        boolean queryOriginalLayer = !m_selectPanel.isSelectedLayerCurrent();

        result = queryGeometryLayer(false);

        if (result && queryOriginalLayer) {
            result = queryGeometryLayer(true);
        }
        return(result);
    }


    private boolean queryGeometryLayer(boolean useSelectLayer)
    {
        SdoaLayerInfo layerInfo = null;
        SdoaLayerInfo currentLayer = m_display.getCurrentLayer();
        SdoaLayerInfo selectedLayer = m_selectPanel.getSelectedLayerInfo();

        if (useSelectLayer) {
            layerInfo = selectedLayer;
            // For the second pass, the alias and color are reset to a default alias derived from
            // the picked layer's alias, so its results are shown apart from the first pass.
            m_aliasColorPanel.setAliasAndColor(
                m_display.getDefaultQueryAlias(selectedLayer.getAlias()));
        } else {
            layerInfo = currentLayer;
        }
        // Each pass builds a new m_queryInfo, so the base performQuery sees only this pass's layer
        // and condition.
        m_queryInfo = new SdoaQueryInfo(layerInfo);
        String whereCondition = m_selectPanel.getWhereCondition();

        m_queryInfo.setGeometryAttribute(whereCondition, useSelectLayer);
        m_queryInfo.setSelectedLayerInfo(selectedLayer);
        return(super.performQuery());
    }

    protected boolean confirmDistanceQuery(double distance)
    {
        // The rectangle is fetched on first use and then cached for the dialog's lifetime, so
        // later changes in the panel do not refresh it.
        if (m_boundingRectangle == null) {
            m_boundingRectangle = m_selectPanel.getBoundingRectangle();
        }
        if (m_boundingRectangle == null) {
            throw new SdoxInternalException("6048");
        }
        if (!m_queryInfo.isQueryReasonable(
                m_display, m_canvas,
                m_boundingRectangle.lowerLeft,
                m_boundingRectangle.upperRight,
                distance))
        {
            // The user is asked only when the query info judges the distance query unreasonable
            // for this rectangle. Otherwise it proceeds without asking.
            return(m_canvas.confirmQuery());
        }
        return(true);
    }

    /* SdoaGeometryChangedListener */

    public void attributeChanged()
    {
        setOKButtonSensitivity();
    }

    protected boolean canEnableOK()
    {
        // OK availability depends only on the selection panel's state.
        return(m_selectPanel.canEnableOK());
    }
}
