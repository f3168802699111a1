/*
 * Builds the tab for picking a layer and showing where it comes from. A choice lists the layer
 * aliases from the display, four read-only fields show the selected layer's service, schema, table
 * and column, and a display-info container shows its display settings. The constructor must build
 * the choice, the fields and the info container before it selects the display's current layer,
 * because setLayer writes into all of them. Each later selection is looked up by alias, shown, and
 * passed to the edit dialog through setLayer, so the tab and the dialog always hold the same
 * layer.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.sdo.sdox.SdoxUtil;

/**
 * Class: SdoaLayerGeneralTab implements the graphical interface for viewing and
 * changing the settings for a layer.
 */

public class SdoaLayerGeneralTab extends LWContainer implements ItemListener
{
    private SdoaDisplay m_display;
    private SdoaEditLayerDialog m_editDialog;
    private SdoaDisplayInfoContainer m_displayInfoContainer;
    private SdoaLayerInfo m_currentLayerInfo;
    private LWChoice m_layerChoice;
    private LWTextField m_serviceText;
    private LWTextField m_schemaText;
    private LWTextField m_tableText;
    private LWTextField m_columnText;

    /**
     * Class constructor.
     */
    public SdoaLayerGeneralTab(SdoaDisplay display, SdoaEditLayerDialog editDialog)
    {
        // 10-pixel gaps between the regions and a 10-pixel margin on every side.
        super(new BorderLayout(10,10));
        setBorderPainter(new FixedBorderPainter(10,10,10,10));
        m_display = display;
        m_editDialog = editDialog;

        // This has to run before the layer is selected below, because getAliasContainer is what
        // creates m_layerChoice.
        add(BorderLayout.NORTH, getAliasContainer());
        
        LWContainer layerContainer = 
                new LWContainer(new BorderLayout(5,5));
        add(BorderLayout.SOUTH, layerContainer);
        layerContainer.add(BorderLayout.NORTH, 
                           getLayerDescriptionContainer());

        // This has to exist before setLayer is called, because displayAttributes passes the layer
        // to it through setObject.
        m_displayInfoContainer =new SdoaDisplayInfoContainer(m_display);
        layerContainer.add(BorderLayout.SOUTH, m_displayInfoContainer);

        SdoaLayerInfo layerInfo = m_display.getCurrentLayer();
        // The current layer's alias has to be one of the items loaded from getLayerList for the
        // choice to show it. setLayer is then called directly, so the fields are filled without
        // waiting for a selection event.
        m_layerChoice.select(layerInfo.getAlias());
        setLayer(layerInfo);
    }

    // ---- BEGIN: LWContainer methods

    public LWComponent getInitialFocusComponent()
    {
        return m_layerChoice;
    }

    // ---- END: LWContainer methods

    // ---- BEGIN: class specific methods

    private void displayAttributes()
    {
        // Needs m_currentLayerInfo to be set, which is why setLayer assigns it before calling
        // this.
        m_serviceText.setText(m_currentLayerInfo.getDatabase());
        m_schemaText.setText(m_currentLayerInfo.getSchema());
        m_tableText.setText(m_currentLayerInfo.getTable());
        m_columnText.setText(m_currentLayerInfo.getColumn());
        m_displayInfoContainer.setObject(m_currentLayerInfo);
    }

    private void setLayer(SdoaLayerInfo layer)
    {
        m_currentLayerInfo = layer;
        displayAttributes();
        // The edit dialog gets the same layer object, so its other tabs work on whatever this tab
        // shows.
        m_editDialog.setLayer(layer);
    }                                                 

    private LWContainer getAliasContainer()
    {
        LWContainer leftHalf = new LWContainer(new BorderLayout(5,5));
        LWLabel aliasLabel = new LWLabel(SdoaMessage.getMessage("0063"));
        leftHalf.add(BorderLayout.WEST,aliasLabel);
        m_layerChoice = new LWChoice();
        // Each element is cast to String, so an element of any other type throws
        // ClassCastException while the tab is being built.
        Enumeration layerAliases = m_display.getLayerList();
        while (layerAliases.hasMoreElements())
            m_layerChoice.addItem((String)layerAliases.nextElement());
        leftHalf.add(BorderLayout.EAST, m_layerChoice);
        aliasLabel.setLabelFor(m_layerChoice);
        m_layerChoice.addItemListener(this);
        // Putting leftHalf in the WEST of another BorderLayout keeps the label and the choice at
        // their preferred width, instead of stretching them across the NORTH region.
        LWContainer container = new LWContainer(new BorderLayout(5,5));
        container.add(BorderLayout.WEST, leftHalf);
        return container;
    }

    private LWContainer getLayerDescriptionContainer()
    {
        // Four rows by two columns. Each addFields call adds a label and then its field, so the
        // four calls fill the rows in order, with the labels in the left column.
        LWContainer layerContainer=new LWContainer(new GridLayout(4,2,5,5));
        layerContainer.setBorderPainter(UIManager.createGroupBoxPainter(
          new FixedBorderPainter(10,10,10,10), 
          SdoaMessage.getMessage("0073")));
        m_serviceText = addFields(layerContainer, "0074");
        m_schemaText = addFields(layerContainer, "0075");
        m_tableText = addFields(layerContainer, "0076");
        m_columnText = addFields(layerContainer, "0077");
        return layerContainer;
    }

    private LWTextField addFields(LWContainer container, String key)
    {
        LWLabel label = new LWLabel(SdoaMessage.getMessage(key));
        container.add(label);
        LWTextField textField = new LWTextField();
        // Read-only, because the layer's source can only be changed by choosing another alias.
        textField.setEditable(false);
        container.add(textField);
        return textField;
    }

    // ---- END: class specific methods

    // ---- BEGIN: ItemListener methods

    public void itemStateChanged(ItemEvent e)
    {
        try
        {
            // The selected alias is used as the key for the display's layer lookup.
            String selection = m_layerChoice.getSelectedItem();
            setLayer(m_display.getLayerInfo(selection));
        }
        catch (Throwable t)
        {
            // Any failure in the lookup or in updating the dialog is shown in an exception box
            // instead of escaping the event handler.
            SdoxUtil.displayExceptionBox(t);
        }
    }

    // ---- END: ItemListener methods
}
