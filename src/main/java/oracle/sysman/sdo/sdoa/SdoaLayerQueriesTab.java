/*
 * Shows the SQL and timing of the queries the display has run for a layer. The constructor fills
 * the choice with every query the display knows, and builds a read-only SQL editor with a time
 * label and a display-info container. setLayer replaces the choice's entries with the given
 * layer's queries and shows the first one. setQuery, which also runs on every selection, looks up
 * the query info, shows its reformatted SQL, and chooses the time message by whether that query's
 * drawing has completed.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vxx.VxxString;

/**
 * Class: SdoaLayerQueriesTab allows the user to view the currently executed
 * queries to the database.
 */
public class SdoaLayerQueriesTab extends LWContainer implements ItemListener
{
    private SdoaLayerInfo m_currentLayerInfo;
    private SdoaQueryInfo m_currentQueryInfo;
    private LWChoice m_queryChoice;
    private SdoaDisplayInfoContainer m_displayInfoContainer;
    private SdoaDisplay m_display;
    private CodeEditor m_SQLWindow;
    /**
     * Preferred editor size of 5 rows by 40 columns; the scroll box handles longer SQL.
     */
    private static final int SQL_NUM_ROWS = 5;
    private static final int SQL_NUM_COLUMNS = 40;
    private LWLabel m_time;
    private BufferedFrame m_frame;

    /**
     * Class constructor.
     */
    public SdoaLayerQueriesTab(SdoaDisplay display,
                               BufferedFrame frame)
    {
        super(new BorderLayout(10,10)); 
        setBorderPainter(new FixedBorderPainter(10,10,10,10));

        m_display = display;
        m_frame = frame;
        add(BorderLayout.NORTH, getAliasContainer());
        add(BorderLayout.CENTER, getQueryDescriptionContainer());
        m_displayInfoContainer =new SdoaDisplayInfoContainer(m_display);
        add(BorderLayout.SOUTH, m_displayInfoContainer);
    }

    // ---- BEGIN: class specific methods

    private LWContainer getQueryDescriptionContainer()
    {
        LWContainer queryContainer = 
                new LWContainer(new BorderLayout(5,5));
        queryContainer.setBorderPainter(UIManager.createGroupBoxPainter(
                                new FixedBorderPainter(10,10,10,10),
                                SdoaMessage.getMessage("0081")));
        // The quote style in the map returned by getDefault is replaced with a dark-gray version
        // of itself before the map is given to the editor.
        TextStyleMap styleMap = TextStyleMap.getDefault();
        TextStyle style = styleMap.get(TextStyleMap.QUOTE_STYLEKEY).derive(Color.darkGray);
        styleMap.put(TextStyleMap.QUOTE_STYLEKEY,style);
        m_SQLWindow=new CodeEditor ("",SQL.getLanguage());
        m_SQLWindow.setTextStyleMap(styleMap);
        m_SQLWindow.setPreferredRows(SQL_NUM_ROWS);
        m_SQLWindow.setPreferredColumns(SQL_NUM_COLUMNS);
        // The background comes from the frame's look-and-feel light-intensity colour.
        m_SQLWindow.setBackground(
          m_frame.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
        m_SQLWindow.setEditable(false);
        ScrollBox box=new ScrollBox(m_SQLWindow, 0, 0);
        queryContainer.add(BorderLayout.CENTER, box);
        m_time = new LWLabel();
        queryContainer.add(BorderLayout.SOUTH, m_time);

        return queryContainer;
    }

    public void setLayer(SdoaLayerInfo layerInfo)
    {
        // The removal loop below always removes the selected item, so it relies on an item being
        // selected whenever the choice is not empty.
        m_currentLayerInfo = layerInfo;
        
        // Get rid of all the old selections
        while (m_queryChoice.getItemCount() != 0)
            m_queryChoice.remove(m_queryChoice.getSelectedItem());

        Vector queries = m_display.getQueriesForLayer(layerInfo);
        int numberQueries = queries.size();
        for (int count = 0; count < numberQueries; count++)
        {
            m_queryChoice.addItem((String)queries.elementAt(count));
        } 
        // The first query is shown without waiting for a selection. An empty query list makes
        // elementAt(0) throw ArrayIndexOutOfBoundsException.
        setQuery((String)queries.elementAt(0));
    }

    private void setQuery(String alias)
    {
        SdoaQueryInfo queryInfo = m_display.getQueryInfo(alias);
        // The SQL is reformatted through VxxString.SQLStringTokenizer before it is shown in the
        // editor.
        String sql = VxxString.SQLStringTokenizer(queryInfo.getSQL(), 50);
        m_SQLWindow.setText(sql);
        // The time goes into message 2507 when the display reports the drawing as completed, and
        // into message 2508 otherwise.
        Object replacements[] = { String.valueOf(queryInfo.getTime()) };
        if (m_display.drawCompleted(alias))
            m_time.setText(SdoaMessage.getMessage("2507", replacements));
        else
            m_time.setText(SdoaMessage.getMessage("2508",replacements));
        m_displayInfoContainer.setObject(queryInfo);
    }

    private LWContainer getAliasContainer()
    {
        LWContainer leftHalf = new LWContainer(new BorderLayout(5,5));
        LWLabel aliasLabel = new LWLabel(SdoaMessage.getMessage("0063"));
        leftHalf.add(BorderLayout.WEST,aliasLabel);
        m_queryChoice = new LWChoice();
        leftHalf.add(BorderLayout.EAST, m_queryChoice);
        // The initial entries cover every query. setLayer later narrows them to a single layer.
        Vector allQueries = m_display.getAllQueriesForLayer();
        int numberQueries = allQueries.size();
        for (int count = 0; count < numberQueries; count++)
        {
            m_queryChoice.addItem(
              (String)allQueries.elementAt(count));
        }
        m_queryChoice.addItemListener(this);
        LWContainer container = new LWContainer(new BorderLayout(5,5));
        container.add(BorderLayout.WEST, leftHalf);
        return container;
    }

    public LWComponent getInitialFocusComponent()
    {
        return m_queryChoice;
    }

    // ---- END: class specific methods

    // ---- BEGIN: ItemListener methods
 
    public void itemStateChanged(ItemEvent e)
    {
        try
        {
            // Any failure in the lookup or the display update is shown in an exception box instead
            // of escaping the event handler.
            setQuery(m_queryChoice.getSelectedItem());
        }
        catch (Throwable t)
        {
            SdoxUtil.displayExceptionBox(t);
        }
    }

    // ---- END: ItemListener methods
 
} // end class definition
