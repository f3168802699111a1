package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxRuntimeException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Represents the superset of the objects that are drawn on the screen. Handles the drawing and
 * erasing of objects, so that certain non-erasable objects, e.g., tiles, would not be erased
 * incorrectly. The objects also correspond to the entries in the Legend Table.
 */
public class SdoaDisplay implements ItemListener
{
  private Hashtable m_displayInfoTable = new Hashtable();   // Alias to displayable info, used to
                                                            // monitor internal state.

  private Hashtable m_layerNameTable  = new Hashtable();    // Unique layer name to layer alias.

  private SdoaLayerInfo             m_currentLayer  = null;             // The current layer.

  private SdoaLegendTableDataSource m_legendDataSource;                 // Legend Table interface.
  private SdoaLegendTable           m_legendTable;                      // Legend Table.
  private SdoaDrawingCanvas         m_canvas;                           // The viewable drawing
                                                                        // canvas.
  private LWChoice                  m_layerChoice;                      // The layer choice box.

  private ListenerManager           m_displayManager;                   // Manages any display state change
                                                                        // listeners.

  private boolean[]                 m_displayingTiles = new boolean[3]; // Keeps track of which tiles are
                                                                        // being displayed.

  /**
   * Constructor.
   *
   * @param in_c  drawing canvas
   * @param in_t  the legend table
   * @param in_ds the legend table data source
   */
  public SdoaDisplay(SdoaDrawingCanvas in_c,
                     SdoaLegendTable in_t, SdoaLegendTableDataSource in_ds)
  {
    m_canvas      = in_c;
    m_legendTable = in_t;
    m_legendDataSource = in_ds;
    markAllTilesOff();

    m_layerChoice = new LWChoice();
    // The display listens to its own choice box, so user selection drives changeLayer.
    m_layerChoice.addItemListener(this);
  }

  /**
   * Marks all tiles as off. This can be done because this method is called when the display is
   * empty (before any tiles have been drawn).
   */
  private void markAllTilesOff()
  {
    for (int i = 0; i < 3; i++)
    {
      m_displayingTiles[i] = false;
    }
  }

  /**
   * Checks if the alias is unique and throws an exception if not.
   */
  private void checkAliasIsUnique(String in_alias)
  {
    if (m_displayInfoTable.containsKey(in_alias))
    {
      throw new SdoxRuntimeException(SdoaMessage.getMessage("2004"));
    }

    // Tile aliases are reserved for tiles, so no user layer or query can take the alias a tile
    // type uses.
    if (SdoaIndexInfo.isTileAlias(in_alias))
    {
      throw new SdoxRuntimeException(SdoaMessage.getMessage("2005"));
    }
  }

  /**
   * Checks if a layer may be added, and throws an exception if not.
   *
   * @param in_info  the new layer info
   */
  public void validateAdd(SdoaLayerInfo in_info)
  {
    // A layer table may be loaded only once. Layers are keyed by their unique layer name,
    // independently of their alias.
    if (layerIsLoaded(in_info.getUniqueLayerName()))
    {
      throw new SdoxRuntimeException(SdoaMessage.getMessage("2001"));
    }

    checkAliasIsUnique(in_info.getAlias());
  }

  /**
   * Checks if a layer has already been loaded, i.e., if it has an alias.
   *
   * @param in_layer  the fully qualified layer name
   * @return true if the layer has already been loaded
   */
  public boolean layerIsLoaded(String in_layer)
  {
    return m_layerNameTable.containsKey(in_layer);
  }

  /**
   * Returns the layer alias for the layer with the layer name.
   *
   * @param in_layer  the fully qualified layer name
   * @return the alias, if there is one
   */
  public String getLayerAlias(String in_layer)
  {
    // When the layer is not loaded, the result is an empty string, not null.
    String l_alias = new String();
    if (layerIsLoaded(in_layer))
    {
      l_alias = (String)m_layerNameTable.get(in_layer);
    }

    return l_alias;
  }

  /**
   * Returns the color for a given alias.
   *
   * @param in_name the alias to find
   * @return the color for that alias
   */
  public Color getLayerColor(String in_name)
  {
    return getObject(in_name).getColor();
  }

  /**
   * Checks if a data object may be added and throws an exception if not.
   *
   * @param in_info the new object info
   */
  public void validateAdd(SdoaDisplayableInfo in_info)
  {
    checkAliasIsUnique(in_info.getAlias());
  }

  /**
   * Adds the object to an internal table. The alias must already be set.
   *
   * @param in_obj the object to add
   */
  private void addObject(SdoaDisplayableInfo in_obj)
  {
    m_displayInfoTable.put(in_obj.getAlias(), in_obj);
  }

  /**
   * Creates a layer to be added and makes it the current layer. Sets the legend choice and
   * internal hash table accordingly.
   *
   * @param in_layer the name of the layer, fully qualified
   * @param in_db    the database name
   * @param in_s     the IDL session
   * @param in_f     the DB server
   */
  public void addLayer(String in_layer, String in_db, VdbIDLSession in_s,
                       VboDBServer in_f)
  {
    addLayer(in_layer, in_db, in_s, in_f, getNextColor());
  }

  /**
   * Creates a layer to be added and makes it the current layer. Sets the legend choice and
   * internal hash table accordingly.
   *
   * @param in_layer the name of the layer, fully qualified
   * @param in_db    the database name
   * @param in_s     the IDL session
   * @param in_f     the DB server
   * @param in_c     the color
   */
  private void addLayer(String in_layer, String in_db, VdbIDLSession in_s,
                        VboDBServer in_f, Color in_c)
  {
     // Only callable while there is no current layer. Both the public addLayer and reloadAllLayers
     // are bound by this.
     if (m_currentLayer != null)
     {
       throw new SdoxInternalException("6053");
     }

    SdoxLayerObjectName l_objn = new SdoxLayerObjectName(in_layer);
    String l_table = l_objn.getTableName();
    SdoaLayerInfo l_layerInfo =
      new SdoaLayerInfo(l_table, in_db, l_objn.getSchemaName(), l_table,
                        l_objn.getColumnName(), in_s, in_f);
    l_layerInfo.setColor(in_c);
    l_layerInfo.setAlias(getDefaultLayerAlias(l_table));

    add(l_layerInfo);
  }

  /**
   * Adds a layer.
   *
   * @param in_layer the new layer
   */
  public void add(SdoaLayerInfo in_layer)
  {
    add(in_layer, true);
  }

  /**
   * Adds a layer.
   *
   * @param in_layer      the new layer
   * @param bChangeToLayer if true, the new layer is set as the current layer; if false, the current
   *                        layer is unchanged.
   */
  public void add(SdoaLayerInfo in_layer, boolean bChangeToLayer)
  {
    addObject(in_layer);

    String l_alias = in_layer.getAlias();
    // A layer is registered in three places: the info table by alias, the name table by unique
    // name, and the choice box. removeLayer relies on all three being in step.
    m_layerNameTable.put(in_layer.getUniqueLayerName(), l_alias);

    m_layerChoice.add(l_alias);

    if (bChangeToLayer)
    {
      changeLayer(l_alias);
    }
  }

  /**
   * Adds an object to the display info table.
   *
   * @param in_o the object
   */
  public void add(SdoaDisplayableInfo in_o)
  {
    addObject(in_o);
  }

  /**
   * Adds a query.
   *
   * @param in_q the query
   */
  public void add(SdoaQueryInfo in_q)
  {
    // If there are no queries now, it needs to be updated when this one is added.
    boolean noQueries = !displayingQueries();

    addObject(in_q);
    if (noQueries)
    {
      deliverQueryStateChanged(true);
    }
  }

  /**
   * Removes the data object that was being graphically displayed.
   *
   * @param in_img the graphical display
   */
  public void remove(SdoaDrawingImage in_img)
  {
    remove(m_legendDataSource.getAlias(in_img));
  }

  /**
   * Removes the given data object from the hash table.
   *
   * @param in_name the alias
   */
  public void remove(String in_name)
  {
    // Query presence is sampled before the removal, so listeners hear only about the change from
    // some queries to none, not about each query removed.
    boolean hadQueries = displayingQueries();
    SdoaDisplayableInfo l_o = (SdoaDisplayableInfo)m_displayInfoTable.remove(in_name);
    if (l_o == null)
    {
      throw new SdoxInternalException("6034");
    }

    if (l_o instanceof SdoaLayerInfo)
    {
      removeLayer((SdoaLayerInfo)l_o, in_name);
    }

    // The legend row and canvas image are erased after the table entries. erase does nothing when
    // the alias has no legend row.
    erase(in_name);

    if (hadQueries && !displayingQueries())
    {
      deliverQueryStateChanged(false);
    }
  }

  /**
   * Removes a layer from the display vector, removes the layer from the current list of layers, and
   * changes the current layer if necessary.
   *
   * @param in_layer   the layer to remove
   * @param in_alias   the layer alias
   */
  private void removeLayer(SdoaLayerInfo in_layer, String in_alias)
  {
    // The name table and the info table must agree. The removed name must map back to exactly this
    // alias, or the tables are out of step and an internal error is thrown.
    String oTable = (String)m_layerNameTable.remove(in_layer.getUniqueLayerName());
    if (oTable == null ||
        oTable.compareTo(in_alias) != 0)
    {
      throw new SdoxInternalException("6034");
    }

    m_layerChoice.remove(oTable);

    // Remove all queries.
    removeQueries();

    if (in_layer == m_currentLayer)
    {
      // The replacement current layer is the first alias in Hashtable enumeration order, which is
      // unspecified. When no layers remain it is null, and changeLayer clears the current layer.
      Enumeration list_e = m_layerNameTable.elements();
      String alias = null;
      if (list_e != null && list_e.hasMoreElements())
      {
        alias = (String)list_e.nextElement();
      }

      changeLayer(alias);
    }
  }

  /**
   * Removes all displayables from the drawing canvas, the legend table, and the internal table.
   */
  public void removeAll()
  {
    // Listeners must be told before the info table is cleared, since displayingQueries reads that
    // table.
    if (displayingQueries())
    {
      deliverQueryStateChanged(false);
    }

    m_displayInfoTable.clear();
    m_layerNameTable.clear();
    if (m_currentLayer != null)
    {
      setCurrentLayer(null);
    }

    m_canvas.reset();

    m_legendDataSource.removeAllRows();
    // The tile flags are reset together with the canvas and legend, because all tile rows were
    // just dropped with them.
    markAllTilesOff();

    // Items are removed from index 0, once per original item, because the remaining items shift
    // down after each removal.
    for (int i = m_layerChoice.getItemCount(); i > 0; i--)
    {
      m_layerChoice.remove(m_layerChoice.getItem(0));
    }
  }

  /**
   * Removes all queries from the drawing canvas, the legend table, and the internal table.
   */
  public void removeAllQueries()
  {
    String l_layerName;
    SdoaLayerInfo l_layer;
    Enumeration l_layers_e = getLayerList();
    Vector l_queries;
    int l_size;

    while (l_layers_e.hasMoreElements())
    {
      l_layerName = (String)l_layers_e.nextElement();
      l_layer = getLayerInfo(l_layerName);

      if (layerHasQueries(l_layer))
      {
        l_queries = getQueriesForLayer(l_layer);
        l_size = l_queries.size();
        for (int i = 0; i < l_size; i++)
        {
          remove((String)l_queries.elementAt(i));
        }
      }
    }
  }

  /**
   * Returns the color for the given tile type.
   *
   * @param in_type the type of tile
   * @return the color for the tile type
   */
  private Color getTileColor(short in_type)
  {
    // Only one tile of each type, so getting color for the type is equivalent
    // to getting the color for the tile.
    int l_index =
      m_legendDataSource.findObject(SdoaIndexInfo.getAliasForTileType(in_type));

    // Each tile type has only one legend row, so its absence means the type is not drawn and is an
    // internal error.
    if (l_index == -1)
    {
      throw new SdoxInternalException("6041");
    }

    return m_legendDataSource.getColor(l_index);
  }

  /**
   * Changes the current layer.
   *
   * @param in_name the alias for the new layer
   */
  public void changeLayer(String in_name)
  {
    if (m_currentLayer != null &&
        in_name != null &&
        in_name.compareTo(m_currentLayer.getAlias()) == 0)
    {
      // Reselection has occurred.
      return;
    }

    // The order of these steps matters. Tiles of types 0 and 1 and all drawing info are dropped
    // for every real layer change.
    removeFixedAndVariableTiles();

    m_canvas.removeAllDrawingInfo();

    m_layerChoice.select(in_name);

    // Tiles of type 2 are redrawn for the new layer in the same color.
    Color l_color = null;
    // The type 2 tile color must be read before removeTiles, because the lookup goes through the
    // tile's legend row and removeTiles erases that row.
    if (in_name != null && m_displayingTiles[2])
    {
      l_color = getTileColor((short) 2);
    }

    if (m_displayingTiles[2])
    {
      removeTiles((short) 2);
    }

    // The current layer must be set before type 2 tiles are re-added, since addAndDrawTiles builds
    // them on getCurrentLayer(). When in_name is null, type 2 tiles are removed and not redrawn.
    setCurrentLayer(in_name);

    if (l_color != null)
    {
      addAndDrawTiles((short) 2, l_color);
    }
  }

  /**
   * Reloads all layers, keeping their colors.
   */
  public void reloadAllLayers()
  {
    try
    {
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_canvas);

      int count = 0;
      // Get all the layer info before deleting all the displayed layers.
      Vector v = new Vector();
      count = m_layerChoice.getItemCount();
      String cLayer = getCurrentLayerAlias();

      // Layer infos are captured from the choice box before removeAll empties it. Their colors are
      // passed back in, so reloaded layers keep their colors instead of drawing new ones.
      for (int i = 0; i < count; i++)
      {
        v.addElement(getLayerInfo(m_layerChoice.getItem(i)));
      }

      removeAll();

      for (int i = 0; i < count; i++)
      {
        // addLayer throws 6053 whenever a current layer exists, and each add makes the new layer
        // current. Clearing it before every add lets the saved layers be re-added one after
        // another.
        SdoaLayerInfo layerInfo = (SdoaLayerInfo)v.elementAt(i);

        // Reset the current layer to null before adding the next layer.
        m_currentLayer = null;
        addLayer(layerInfo.getFullLayerName(), layerInfo.getDatabase(),
                 layerInfo.getSession(), layerInfo.getFactory(), layerInfo.getColor());
      }

      // This restores the layer that was current before the reload, since the last layer re-added
      // would otherwise stay current.
      changeLayer(cLayer);
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_canvas);
    }
  }

  /**
   * Sets the internal current layer.
   *
   * @param in_name the alias for the current layer, or null for no current layer
   */
  private void setCurrentLayer(String in_name)
  {
    String cLayerAlias = getCurrentLayerAlias();

    if (in_name != null)
    {
      m_currentLayer = getLayerInfo(in_name);
    }
    else
    {
      m_currentLayer = null;

      m_canvas.notifyUser(false, "3517");
    }

    // Make sure a change really occured before telling the listeners.
    if (cLayerAlias != in_name)
    {
      deliverCurrentLayerChanged(cLayerAlias, in_name);

      if (in_name != null)
      {
        m_canvas.setTooltipAfterLayerChange(this);
        m_canvas.notifyUser(true, "3000", in_name);
      }
      else
      {
        m_canvas.notifyUser(true, "3002");
      }
    }
  }

  /**
   * @return the current layer alias, or null for no current layer
   */
  public String getCurrentLayerAlias()
  {
    String cLayer = null;
    if ( null != m_currentLayer )
    {
      cLayer = m_currentLayer.getAlias();
    }
    return cLayer;
  }

  /**
   * @return the current layer object, or null for no current layer
   */
  public SdoaLayerInfo getCurrentLayer()
  {
    return m_currentLayer;
  }

  /**
   * @param in_name the alias to find
   * @return the layer information
   */
  public SdoaLayerInfo getLayerInfo(String in_name)
  {
    Object o = m_displayInfoTable.get(in_name);

    if (o != null &&
        o instanceof SdoaLayerInfo)
    {
      return (SdoaLayerInfo)o;
    }

    return null;
  }

  /**
   * @param in_name the alias of the query
   * @return the query information
   */
  public SdoaQueryInfo getQueryInfo(String in_name)
  {
    Object o = m_displayInfoTable.get(in_name);

    if (o != null &&
        o instanceof SdoaQueryInfo)
    {
      return (SdoaQueryInfo)o;
    }

    return null;
  }

  /**
   * Checks if a layer has any queries.
   *
   * @param in_layer the layer to check
   * @return true if there are queries on the layer
   */
  public boolean layerHasQueries(SdoaLayerInfo in_layer)
  {
    Enumeration l_e = m_displayInfoTable.elements();
    SdoaDisplayableInfo l_o;

    while (l_e.hasMoreElements())
    {
      l_o = (SdoaDisplayableInfo)l_e.nextElement();

      if (l_o instanceof SdoaQueryInfo &&
          ((SdoaQueryInfo)l_o).getLayerInfo() == in_layer)
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns all queries on all layers.
   *
   * @return the aliases for all queries on all layers
   */
  public Vector getAllQueriesForLayer()
  {
    // A null layer selects queries on all layers.
    return getQueriesForLayer(null);
  }

  /**
   * Returns all queries on in_layer.
   *
   * @param in_layer the layer to check, or an indication all queries are needed (null)
   * @return the queries for the layer
   */
  public Vector getQueriesForLayer(SdoaLayerInfo in_layer)
  {
    Vector l_vec = new Vector();
    Enumeration l_e = m_displayInfoTable.elements();
    SdoaDisplayableInfo l_o;

    while (l_e.hasMoreElements())
    {
      l_o = (SdoaDisplayableInfo)l_e.nextElement();

      if (l_o instanceof SdoaQueryInfo &&
          ( in_layer == null ||
            ((SdoaQueryInfo)l_o).getLayerInfo() == in_layer ))
      {
        l_vec.addElement(l_o.getAlias());
      }
    }

    return l_vec;
  }

  /**
   * Calculate default layer alias for the given table name.
   *
   * @param in_temp the table name
   * @return the default alias
   */
  public String getDefaultLayerAlias(String in_temp)
  {
    // No suffix for the first instance of a table, then a numbered suffix
    // starting at 1 for the following ones.
    return getUniqueAlias(in_temp, false);
  }

  /**
   * Calculate default query alias for the given table name.
   *
   * @param in_temp the table name
   * @return the default alias
   */
  public String getDefaultQueryAlias(String in_temp)
  {
    // A numbered suffix starting at 1 for the first instance of a table.
    return getUniqueAlias(SdoaMessage.getMessage("2504",
                          new Object[] {in_temp}), true);
  }

  /**
   * Calculate the next available default alias, possibly with a suffix added on.
   *
   * @param in_temp       the table name
   * @param in_appendCount always append suffix
   * @return the default alias
   */
  public String getUniqueAlias(String in_temp, boolean in_appendCount)
  {
    int l_count = 1;
    String l_newName = in_temp;
    Object[] l_args = new Object[] {in_temp,
                                    String.valueOf(l_count)};

    if (in_appendCount)
    {
      l_newName = SdoaMessage.getMessage("2503", l_args);
    }
    else
    {
      l_count = 0;
    }

    // Candidates are checked against every alias in use, including queries and tiles. For layer
    // aliases the count starts at 0 and is incremented before use, so the second layer on a table
    // gets suffix 1, the third suffix 2, and so on. With in_appendCount, the first candidate
    // already carries suffix 1.
    while (m_displayInfoTable.containsKey(l_newName))
    {
      l_count++;
      l_args[1] = String.valueOf(l_count);

      l_newName = SdoaMessage.getMessage("2503", l_args);
    }

    return l_newName;
  }

  /**
   * Adds a new listener for any display state changes.
   *
   * @param in_l the listner for ANY display state changes.
   */
  public void addDisplayListener(SdoaDisplayStateChangedListener in_l)
  {
    if (m_displayManager == null)
    {
      m_displayManager = new ListenerManager();
    }
    m_displayManager.addListener(in_l);
  }

  /**
   * Removes a listener for any displayer state changes.
   *
   * @param in_l the listener
   */
  public void removeDisplayListener(SdoaDisplayStateChangedListener in_l)
  {
    if (m_displayManager != null)
    {
      m_displayManager.removeListener(in_l);
    }
  }

  /**
   * Notifies listeners that the current layer has changed.
   *
   * @param in_old the old current layer
   * @param in_new the new current layer
   */
  private void deliverCurrentLayerChanged(String in_old, String in_new)
  {
    if (m_displayManager != null)
    {
      Enumeration l_e = m_displayManager.getListeners();

      if (l_e != null)
      {
        // Reuse the object for every listener for consistency.
        SdoaDisplayStateChangedEvent l_evt =
          new SdoaDisplayStateChangedEvent(this, 2001,
                                           in_old, in_new, m_currentLayer);

        while (l_e.hasMoreElements())
        {
          ((SdoaDisplayStateChangedListener)l_e.nextElement()).currentLayerChanged(l_evt);
        }
      }
    }
  }

  /**
   * Notifies listeners that tiles have been removed.
   *
   * @param in_type the type of tile removed
   */
  private void deliverTilesRemoved(int in_type)
  {
    if (m_displayManager != null)
    {
      Enumeration l_e = m_displayManager.getListeners();

      if (l_e != null)
      {
        // Reuse the object for every listener for consistency.
        SdoaDisplayStateChangedEvent l_evt =
          new SdoaDisplayStateChangedEvent(this, 2003, in_type);

        while (l_e.hasMoreElements())
        {
          ((SdoaDisplayStateChangedListener)l_e.nextElement()).tilesRemoved(l_evt);
        }
      }
    }
  }

  /**
   * Notifies listeners that the overall status of whether there are queries or not has changed. This
   * applies to the state of no queries to some queries and the state of some queries to no
   * queries--not to the state of 1 query to 12 queries.
   *
   * @param in_isDisplaying if true, then there are now some queries; if false, then there are now no
   *                         queries.
   */
  private void deliverQueryStateChanged(boolean in_isDisplaying)
  {
    if (m_displayManager != null)
    {
      Enumeration l_e = m_displayManager.getListeners();

      if (l_e != null)
      {
        // Reuse the object for every listener for consistency.
        SdoaDisplayStateChangedEvent l_evt =
          new SdoaDisplayStateChangedEvent(this, 2002,
                                           in_isDisplaying);

        while (l_e.hasMoreElements())
        {
          ((SdoaDisplayStateChangedListener)l_e.nextElement()).displayStateChanged(l_evt);
        }
      }
    }
  }

  /**
   * Returns all layers.
   *
   * @return the layer list
   */
  public Enumeration getLayerList()
  {
    // The enumeration yields layer aliases, which are the values of the name table, not layer
    // names.
    return m_layerNameTable.elements();
  }

  /**
   * Checks if the layer matches the drawing canvas extents.
   *
   * @param in_layer  the layer to check
   * @return true if the layer has the same extents as the canvas
   */
  public boolean matchesExtents(SdoaLayerInfo in_layer)
  {
    return m_canvas.doesLayerShareExtents(in_layer);
  }

  /**
   * Draws the given alias with the given drawing info.
   *
   * @param in_name the alias
   * @param in_dvi  the draw info
   */
  private void draw(String in_name, SdoaDrawingInfo in_dvi)
  {
    SdoaDisplayableInfo l_o = getObject(in_name);

    if (in_dvi != null && in_dvi.isDrawSome())
    {
      m_canvas.addDrawingInfo(in_dvi);
    }
    else
    {
      m_canvas.removeAllDrawingInfo();
    }

    SdoaDrawingImage l_img = getDrawingImage(in_name, in_dvi, l_o);

    l_img.draw(in_dvi, this);

    int l_index = m_legendDataSource.findObject(in_name);
    if (l_index == -1)
    {
       // New item: add a row and scroll the legend table to its end.
       m_legendDataSource.addRow(l_o.getColor(), in_name, l_img);

       // This scrolls so that the new last row ends the visible block. For example, with 12 rows
       // and 5 on screen, the first row shown becomes 7.
       m_legendTable.setFirstRowOnScreen(0);
       int l_onScreen = m_legendTable.getOnScreenRowCount();
       int l_numRows = m_legendDataSource.getRowCount();
       m_legendTable.setFirstRowOnScreen(l_numRows - l_onScreen);
    }
    else
    {
      // An existing row that was hidden is made visible again, because drawing an object implies
      // showing it.
      if (!m_legendTable.isRowVisible(l_index))
      {
        m_legendTable.setRowVisible(l_index, true);
      }
    }
  }

  /**
   * Draws the alias with no draw info.
   *
   * @param in_name the alias
   */
  public void draw(String in_name)
  {
    draw(in_name, new SdoaDrawingInfo());
  }

  /**
   * Clears all tiles of the given type.
   *
   * @param in_type the type of tile to clear
   */
  public void clearTiles(short in_type)
  {
    validateTileType(in_type);

    clear(SdoaIndexInfo.getAliasForTileType(in_type));
  }

  /**
   * Removes the graphical display of a data object, but leaves its entry and color
   * intact. Does not change the drawing table.
   *
   * @param in_name the alias
   */
  public void clear(String in_name)
  {
    // Unlike erase, this throws if the alias has no legend row.
    int l_index = m_legendDataSource.findObject(in_name);

    if (l_index == -1)
    {
      throw new SdoxInternalException("6041");
    }

    m_legendDataSource.getDrawingImage(l_index).clear();
  }

  /**
   * Removes all traces of a data object, from the drawing canvas and the legend
   * table, including its entry and color.
   *
   * @param in_name the alias
   */
  public void erase(String in_name)
  {
    int l_index = m_legendDataSource.findObject(in_name);

    if (l_index != -1)
    {
      SdoaDrawingImage l_img = m_legendDataSource.getDrawingImage(l_index);

      m_canvas.removeObject(l_img);

      m_legendDataSource.removeRow(l_index);
    }
  }

  /**
   * Returns the drawing image for this object, which may already exist or may be being created.
   * Existing images are reused instead of recreated.
   *
   * @param in_name the alias
   * @param in_dvi  drawing info
   * @param in_o    the data object
   * @return the drawing image
   */
  private SdoaDrawingImage getDrawingImage(String in_name,
                                                 SdoaDrawingInfo in_dvi,
                                                 SdoaDisplayableInfo in_o)
  {
    SdoaDrawingImage l_img;

    int l_index = m_legendDataSource.findObject(in_name);
    if (l_index != -1)
    {
      l_img = m_legendDataSource.getDrawingImage(l_index);

      // A reused image is cleared when the draw info does not draw only part of the layer, so a
      // full draw starts from a blank image. A new image is created by the data object itself.
      if (!in_dvi.isDrawSome())
      {
        l_img.clear();
      }
    }
    else
    {
      l_img = in_o.createImage(m_canvas);
    }

    return l_img;
  }

  /**
   * @param in_name the alias
   * @return the data object; an exception is thrown if it cannot be found
   */
  private SdoaDisplayableInfo getObject(String in_name)
  {
    SdoaDisplayableInfo l_o =
      (SdoaDisplayableInfo)m_displayInfoTable.get(in_name);
    if (l_o == null)
    {
      throw new SdoxInternalException("6034");
    }

    return l_o;
  }

  /**
   * Determines if the drawing of the object has finished.
   *
   * @param in_name the alias name
   * @return true if the drawing finished
   */
  public boolean drawCompleted(String in_name)
  {
    int l_index = m_legendDataSource.findObject(in_name);

    if (l_index != -1)
    {
      // A legend row is required. An alias with no legend row is an internal error, not an
      // incomplete draw.
      return !m_legendDataSource.getDrawingImage(l_index).drawInterrupted();
    }
    else
    {
      throw new SdoxInternalException("6051");
    }
  }

  /**
   * Returns the next color for the feature.
   *
   * @return a color different from those in use
   */
  public Color getNextColor()
  {
    Vector l_c = new Vector();
    Enumeration l_e = m_displayInfoTable.elements();
    while (l_e.hasMoreElements())
    {
      // Colors of every object count, including queries and tiles, so a new layer or tile avoids
      // all of them.
      l_c.addElement((((SdoaDisplayableInfo)l_e.nextElement())).getColor());
    }

    return SdoaColorCombobox.getDifferentColor(l_c);
  }

  /**
   * Adds a tile to be displayed, then draws the tile.
   *
   * @param in_type the type of tile
   */
  public void addAndDrawTiles(short in_type)
  {
    addAndDrawTiles(in_type, getNextColor());
  }

  /**
   * Adds a tile to be displayed, then draws the tile.
   *
   * @param in_type  the type of tile
   * @param in_color the color for the tile
   */
  private void addAndDrawTiles(short in_type, Color in_color)
  {
    SdoaLayerInfo l_layer = getCurrentLayer();
    validateTileType(in_type, l_layer);

    SdoaIndexInfo l_index =
      new SdoaIndexInfo(in_type, l_layer, in_color);

    add(l_index);
    draw(l_index.getAlias());

    // The flag is set only after validation, add and draw all succeed, so a failure leaves the
    // tile marked as not displayed.
    m_displayingTiles[in_type] = true;
  }

  /**
   * Removes the tiles of type 0 and 1 from display.
   */
  public void removeFixedAndVariableTiles()
  {
    if (m_displayingTiles[0])
    {
      removeTiles((short) 0);
    }

    if (m_displayingTiles[1])
    {
      removeTiles((short) 1);
    }
  }

  /**
   * Removes the given type of tile from display.
   *
   * @param in_type the type of tile to remove.
   */
  public void removeTiles(short in_type)
  {
    validateTileType(in_type);

    // This throws 6034 if the tile is not in the info table, so callers test the displaying flag
    // before calling.
    remove(SdoaIndexInfo.getAliasForTileType(in_type));
    m_displayingTiles[in_type] = false;

    deliverTilesRemoved(in_type);

    // Set tooltip cursor after redraw.
    m_canvas.setTooltipAfterZoomOrDraw(this);
  }

  /**
   * Checks if the tile type is valid and throws an exception if not.
   *
   * @param in_type the type of tile
   */
  private void validateTileType(short in_type)
  {
    // Tile types are 0, 1 and 2. These are also the indexes into m_displayingTiles, so this check
    // guards every array access by type.
    switch (in_type)
    {
    case 0:
    case 1:
    case 2:
      break;
    default:
      throw new SdoxInternalException("6035");
    }
  }

  /**
   * Checks if the tile type is valid and throws an exception if not.
   *
   * @param in_type the type of tile
   * @param in_layer the layer, to check against the index type for the current layer
   */
  private void validateTileType(short in_type, SdoaLayerInfo in_layer)
  {
    validateTileType(in_type);

    // Index type -1 or 2 permits no tiles, index type 0 permits tiles of types 0 and 2 but not
    // type 1, and any other index type permits all three. The position of the default label does
    // not affect matching.
    switch (in_layer.getIndexType())
    {
    case -1:
    case 2:
      throw new SdoxInternalException("6025");

    default:
      break;

    case 0:
      if (in_type == 1)
      {
       throw new SdoxInternalException("6025");
      }
    }
  }

  /**
   * Removes all queries on all layers.
   */
  public void removeQueries()
  {
    Vector l_vec = new Vector();
    Enumeration l_e = m_displayInfoTable.elements();
    SdoaDisplayableInfo l_o;

    while (l_e.hasMoreElements())
    {
      l_o = (SdoaDisplayableInfo)l_e.nextElement();

      if (l_o instanceof SdoaQueryInfo)
      {
        // Do not remove now, this will screw up the enumerator.
        l_vec.addElement(l_o.getAlias());
      }
    }

    int l_size = l_vec.size();
    for (int i = 0; i < l_size; i++)
    {
      remove((String)l_vec.elementAt(i));
    }
  }

  /**
   * Clears all layers from display.
   *
   * @param in_isInclusive include the current layer in clear or not
   */
  public void eraseLayers(boolean in_isInclusive)
  {
    Enumeration l_e = m_displayInfoTable.elements();
    SdoaDisplayableInfo l_o;

    while (l_e.hasMoreElements())
    {
      l_o = (SdoaDisplayableInfo)l_e.nextElement();

      if (l_o instanceof SdoaLayerInfo &&
          (in_isInclusive ||
           l_o != m_currentLayer))
      {
        erase(l_o.getAlias());
      }
    }
  }

  /**
   * @return the number of layers being displayed
   */
  public int getNumberDisplayedLayers()
  {
    int l_count = 0;
    Enumeration l_e = m_displayInfoTable.elements();
    SdoaDisplayableInfo l_o;

    while (l_e.hasMoreElements())
    {
      l_o = (SdoaDisplayableInfo)l_e.nextElement();

      // Layers with a legend row are counted whether or not that row is visible.
      if (l_o instanceof SdoaLayerInfo &&
          m_legendDataSource.findObject(l_o.getAlias()) != -1)
      {
        l_count++;
      }
    }

    return l_count;
  }

  /**
   * @return true  if any queries are being displayed
   */
  public boolean displayingQueries()
  {
    Enumeration le = m_displayInfoTable.elements();

    while (le.hasMoreElements())
    {
      SdoaDisplayableInfo obj = (SdoaDisplayableInfo) le.nextElement();
      if ( obj instanceof SdoaQueryInfo )
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Determines whether the current layer is being displayed.
   *
   * @return true if the current layer is being displayed, false if it is not or if there is no
   *         current layer.
   */
  public boolean displayingCurrentLayer()
  {
    // If there is no current selection, return false in this context.
    if (m_currentLayer != null)
    {
      return m_legendDataSource.findObject(m_currentLayer.getAlias()) != -1;
    }
    else
    {
      return false;
    }
  }

  /**
   * Can a data object be displayed?
   *
   * @param in_alias the alias name of the object to check
   * @return true if the object is in the legend table, false otherwise
   */
  public boolean canDisplay(String in_alias)
  {
    // This is true for any object with a legend row, visible or hidden. Visibility is tested by
    // displaying().
    return m_legendDataSource.findObject(in_alias) != -1;
  }

  /**
   * Checks if the data object is being displayed by the LegendTable
   *
   * @param in_alias the alias name of the object to check
   * @return true if the object is being displayed
   */
  public boolean displaying(String in_alias)
  {
    int l_index = m_legendDataSource.findObject(in_alias);
    if (l_index == -1)
    {
      return false;
    }
    else
    {
      return m_legendTable.isRowVisible(l_index);
    }
  }

  /**
   * Hides or shows the object.
   *
   * @param in_name    the object to hide or show
   * @param in_visible the object will be shown if true; hidden if false
   */
  public void setObjectVisible(String in_name, boolean in_visible)
  {
    int l_index = m_legendDataSource.findObject(in_name);
    if (l_index != -1)
    {
      m_legendTable.setRowVisible(l_index, in_visible);

      // Showing rebuilds the canvas image list from all visible rows in legend order, so drawing
      // order follows the legend. Hiding removes only this one image.
      if (in_visible)
      {
        // Re-add each visible row.
        Vector l_list = new Vector();
        int l_numRows = m_legendDataSource.getRowCount();
        for (int i = 0; i < l_numRows; i++)
        {
          if (m_legendTable.isRowVisible(i))
          {
            l_list.addElement(m_legendDataSource.getDrawingImage(i));
          }
        }

        m_canvas.changeImages(l_list);
      }
      else
      {
        m_canvas.removeObject(m_legendDataSource.getDrawingImage(l_index));
      }
    }
  }

  /**
   * Changes the color of the object.
   *
   * @param in_name  the object
   * @param in_color the new color
   */
  public void changeColor(String in_name, Color in_color)
  {
    int l_index = m_legendDataSource.findObject(in_name);
    if (l_index != -1)
    {
      // Column 0 holds the color image.
      m_legendDataSource.setData(
        0,
        l_index,
        SdoaColorCombobox.getImageForColor(in_color));
    }
  }

  /**
   * Returns the status of the given tile.
   *
   * @param in_type the type of tile
   * @return true if the tile is being displayed
   */
  public boolean displayingTiles(short in_type)
  {
    validateTileType(in_type);

    return m_displayingTiles[in_type];
  }

  /**
   * Call this when need to redraw the current layer. This happens when the drawing canvas extents
   * have changed.
   *
   * @param in_dvi draw info
   */
  public void drawCurrentLayer(SdoaDrawingInfo in_dvi)
  {
    // A viewport draw while the canvas shows its full extents is replaced by a full-extent draw.
    // This form requires a current layer, and the two-argument form checks that first.
    if (in_dvi.isDrawViewport() &&
        m_canvas.displayingFullExtents())
    {
      in_dvi = new SdoaDrawingInfo(true);
    }

    draw(m_currentLayer.getAlias(), in_dvi);
  }

  /**
   * Just like drawCurrentLayer above, but also sets the wait cursor and updates the display if
   * necessary.
   *
   * @param in_dvi           draw info
   * @param in_notifyAndWarn if the user should be warned of non-reasonable draw
   */
  public void drawCurrentLayer(SdoaDrawingInfo in_dvi, boolean in_notifyAndWarn)
  {
    if (m_currentLayer == null)
    {
      throw new SdoxInternalException("6039");
    }

    boolean safeToDraw = true;
    if (in_notifyAndWarn)
    {
      safeToDraw = m_canvas.warnIfNotReasonable(this, in_dvi);
    }

    if (safeToDraw)
    {
      try
      {
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_canvas);

        if (displayingCurrentLayer())
        {
          // A draw that does not draw only part of the layer first clears the existing image of
          // the current layer.
          if (!in_dvi.isDrawSome())
          {
            clear(m_currentLayer.getAlias());
          }

          m_canvas.updateDisplay();
        }

        drawCurrentLayer(in_dvi);
      }
      finally
      {
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_canvas);
      }
    }
  }

  /**
   * @return true if the current layer has an index
   */
  public boolean currentLayerHasIndex()
  {
    // Requires a current layer.
    return m_currentLayer.hasIndex();
  }

  /**
   * Redraws the tiles. Assumes the display has been cleared of tiles.
   *
   * @param in_type the tile type to redraw
   */
  public void redrawTiles(short in_type)
  {
    validateTileType(in_type);

    // Redrawing a tile type that is not marked as displayed is an internal error. The flag is set
    // only by addAndDrawTiles.
    if (!m_displayingTiles[in_type])
    {
      throw new SdoxInternalException("6040");
    }

    draw(SdoaIndexInfo.getAliasForTileType(in_type));
  }

  /**
   * Used if, say, the extents have changed and the drawn objects need to be redrawn.
   *
   * @param in_forceCurrentLayer if true, then the current layer must be drawn
   */
  public void redrawAll(boolean in_forceCurrentLayer)
  {
    // Performed in Legend Table order.

    m_canvas.removeAllDrawingInfo();

    if (in_forceCurrentLayer)
    {
      // Need this to make sure the current layer is fixed before doing the redraw.
      SdoaDrawingInfo l_dvi = new SdoaDrawingInfo();
      String l_alias = m_currentLayer.getAlias();
      if (!displayingCurrentLayer())
      {
        // If the canvas already shows its full extents, the current layer gets the same
        // full-extent draw info that drawCurrentLayer uses.
        if (m_canvas.displayingFullExtents())
        {
          l_dvi = new SdoaDrawingInfo(true);
        }

        SdoaDisplayableInfo l_o = getObject(l_alias);
        SdoaDrawingImage l_img = getDrawingImage(l_alias, l_dvi, l_o);
        try
        {
          m_canvas.addObject(l_img);
          m_legendDataSource.addRow(l_o.getColor(), l_alias, l_img);
        }
        catch (Throwable re)
        {
          m_canvas.removeObject(l_img);

          int l_index = m_legendDataSource.findObject(l_alias);
          if (l_index != -1)
          {
            // Cannot display the layer after all.
            m_legendDataSource.removeRow(l_index);
          }

          SdoxUtil.displayExceptionBox(re);

          m_canvas.setTooltipAfterLayerChange(this);

          return;
        }
      }

      // When forcing, the current layer must now have a legend row. A missing row here is an
      // internal error, and a hidden row is made visible so it takes part in the redraw.
      int l_index = m_legendDataSource.findObject(l_alias);
      if (l_index == -1)
      {
        throw new SdoxInternalException("6006");
      }
      else if (!m_legendTable.isRowVisible(l_index))
      {
        m_legendTable.setRowVisible(l_index, true);
      }
    }

    // The row-by-row redraw is handed to SdoaDrawingImage.addDraw as a doRedrawAll rather than
    // drawn inline, so the user can stop it through the canvas stop manager.
    SdoaDrawingImage.addDraw(new doRedrawAll(this, this));
  }

  /**
   * Changes the current layer when the layer choice selection changes.
   *
   * @param in_evt item event
   */
  public void itemStateChanged(java.awt.event.ItemEvent in_evt)
  {
    try
    {
      // Any failure while changing layers is shown in a message box rather than thrown back to the
      // choice box's event dispatch. Reselecting the current item returns early in changeLayer.
      changeLayer(m_layerChoice.getSelectedItem());
    }
    catch (Throwable re)
    {
      SdoxUtil.displayExceptionBox(re);
    }
  }

  /**
   * Returns the LWChoice associated with this object.
   *
   * @return the LWChoice for drawing
   */
  public LWChoice getLayerChoice()
  {
    return m_layerChoice;
  }

  /**
   * Changes the enabled state of the choices, while drawing and when done drawing.
   *
   * @param in_enabled if drawing, need to set this to false; otherwise, it is true and the choices
   *                    will be enabled.
   */
  public void setEnabledChoicesForDraw(boolean in_enabled)
  {
    m_layerChoice.setEnabled(in_enabled);
    m_legendTable.setEnabledColorChanging(in_enabled);
  }

  // Redraws every legend row; can be stopped by the user.
  private static class doRedrawAll extends Thread implements ActionListener
  {
    /**
     * This is volatile because run() advances it on the drawing thread while actionPerformed reads
     * and advances it on the thread that delivers the stop action.
     */
    private volatile int m_row; // Shared with the thread handling stop.

    private volatile int m_count;
    private volatile boolean      m_stopReceived; // True if user has hit stop.
    private SdoaStopManager       m_stopManager; // User interface for ending long-lasting processes
    private SdoaDisplay m_display;
    private final SdoaDisplay     m_outer;        // The display whose rows are redrawn.

    public doRedrawAll(SdoaDisplay in_display, SdoaDisplay in_d)
    {
      // The constructor takes the display twice. m_outer supplies the canvas, legend data source
      // and stop manager, and m_display is the display passed back when the tooltip is reset.
      // redrawAll passes the same instance for both.
      m_outer         = in_display;
      m_row           = 0;
      m_stopReceived  = false;
      m_stopManager   = null;
      m_display       = null;
      m_stopManager   = in_display.m_canvas.getStopManager();
      m_display       = in_d;

    }

    // Draws each row until done or stopped.
    public void run()
    {
      // The row count is read once when drawing starts, so rows added to the legend during the
      // redraw are not drawn by this pass.
      int rowCount = m_outer.m_legendDataSource.getRowCount();
      m_count = rowCount;
      m_stopManager.startListeningForCancel(this);
      try
      {
        m_row = 0;
        // Rows are drawn in legend order. A stop ends the loop after the row in progress, and that
        // row is interrupted by actionPerformed.
        while ( m_row < rowCount && !m_stopReceived )
        {
          SdoaDrawingInfo di = new SdoaDrawingInfo();
          SdoaDrawingImage li = m_outer.m_legendDataSource.getDrawingImage( m_row );
          li.draw(di,  false);
          m_row++;
        }
      }
      finally
      {
        // The stop listener is always released and the tooltip always reset, even if drawing a row
        // throws.
        m_stopManager.stopListeningForCancel(this);
        m_outer.m_canvas.setTooltipAfterZoomOrDraw(m_display);
      }
    }

    public void actionPerformed(ActionEvent ae)
    {
      m_outer.m_canvas.notifyUser(true,  "3005");

      // The flag is set before the current row is interrupted, so run() does not start another row
      // after the interrupt.
      m_stopReceived = true;
      m_outer.m_legendDataSource.getDrawingImage(m_row).interruptDraw();

      // Mark the remaining draws as interrupted.
      while (m_row < m_count)
      {
        m_outer.m_legendDataSource.getDrawingImage( m_row).interruptDraw();
        m_row++;
      }
    }
  }
}
