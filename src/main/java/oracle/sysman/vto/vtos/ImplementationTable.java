/*
 * Shows implementation actions in a read-only, five-column spread table. A hidden column holds
 * each ImplementationAction object; the visible columns show a status icon, a localized action
 * word, a schema-qualified view name and a formatted storage size. setImplementationActions
 * rebuilds every row. setCurrentAction and setStatus find a row by identity search over the hidden
 * column, so they only match the exact objects last passed in. updateLocale refreshes the headers
 * and cached words, then rewrites the action and size cells. Resizing gives the name column
 * whatever width the other columns leave.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.table.SpreadTable;

class ImplementationTable extends SpreadTable
{
    ////////////////////////////////// MEMBER VARIABLES ///////////////////////////////

    private MessageProvider _messageProvider;

    /**
     * Component width the name column was last fitted to; it starts at 0, so the first resize to
     * any non-zero width triggers a fit.
     */
    private int _width;

    /**
     * Localized action words cached by updateLocale; until it runs they are null, and
     * __getActionString returns null.
     */
    private String _createString;
    private String _dropString;
    private String _refreshString;

    /**
     * Column indexes into both data sources; _ACTION_COLUMN stores the action object itself and is
     * hidden in the constructor.
     */
    static final int _COLUMN_COUNT = 5;

    static final int _ACTION_COLUMN = 0;
    static final int _STATUS_COLUMN = 1;
    static final int _ACTION_NAME_COLUMN = 2;
    static final int _NAME_COLUMN = 3;
    static final int _SIZE_COLUMN = 4;

    /**
     * Message keys resolved through the MessageProvider.
     */
    private static final String _ACTION_KEY = "ACTION";
    private static final String _NAME_KEY = "NAME";
    private static final String _CREATE_KEY = "CREATE";
    private static final String _DROP_KEY = "DROP";
    private static final String _REFRESH_KEY = "REFRESH";
    private static final String _SIZE_KEY = "SIZE";

    /**
     * Initial pixel widths; the name column's width is replaced on every width change.
     */
    private static final int _STATUS_COLUMN_WIDTH = 25;
    private static final int _ACTION_NAME_COLUMN_WIDTH = 100;
    private static final int _NAME_COLUMN_WIDTH = 250;
    private static final int _SIZE_COLUMN_WIDTH = 100;

    private static final int _PREFERRED_ROWS = 10;

    ////////////////////////////////////////// public /////////////////////////////////////////

    public ImplementationTable(MessageProvider messageProvider)
    {
        // Body source starts with five columns and zero rows; the header source has five entries
        // filled later by updateLocale.
        super(new ArrayTwoDDataSource (ImplementationTable._COLUMN_COUNT, 0),
              new ArrayOneDDataSource (ImplementationTable._COLUMN_COUNT),
              null);

        // initializeGrid reads no messages, so it can run before the provider is stored.
        initializeGrid();

        _messageProvider = messageProvider;

        setColumnWidth(_STATUS_COLUMN, _STATUS_COLUMN_WIDTH);
        setColumnWidth(_ACTION_NAME_COLUMN, _ACTION_NAME_COLUMN_WIDTH);
        setColumnWidth(_NAME_COLUMN, _NAME_COLUMN_WIDTH);
        setColumnWidth(_SIZE_COLUMN, _SIZE_COLUMN_WIDTH);
        setColumnVisible(_ACTION_COLUMN, false);

        // Without this mask processComponentEvent would not receive the resize events that fit the
        // name column.
        enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }

    public MessageProvider getMessageProvider ()
    {
        return _messageProvider;
    }

    /**
     * Replaces all rows so that row i holds actions[i]; a null or empty array leaves the table
     * empty. Each action must have a non-null recommendation, because the size cell reads its
     * storage. The status cell is not written here, so it shows no icon until setStatus is called.
     */
    public void setImplementationActions(ImplementationAction[] actions)
    {
        ArrayTwoDDataSource dataSource = (ArrayTwoDDataSource)getGrid().getDataSource();
        // clear up
        int currentRows = dataSource.getRowCount();
        if (currentRows>0)
        {
            dataSource.removeRows(0, currentRows);
        }
        // add rows?
        if (actions != null && actions.length>0)
        {
            // Rows are added in one block at index 0 and then filled in array order.
            dataSource.addRows(0, actions.length);

            for (int i=0; i<actions.length; i++)
            {
                ImplementationAction action = actions[i];
                dataSource.setData(_ACTION_COLUMN, i, action);
                dataSource.setData(_ACTION_NAME_COLUMN, i, __getActionString(action));
                dataSource.setData(_NAME_COLUMN, i, _getName(action));
                dataSource.setData(_SIZE_COLUMN, i, SizeUtils.getPresentableSize(action.recommendation.storage, getMessageProvider()));
            }
        }
    }

    /**
     * Clears any existing selection so that only the row of this action is selected, then scrolls
     * it into view; the row is found by object identity.
     */
    public void setCurrentAction(ImplementationAction action)
    {
        int row = _getRow(action);

        ImplementationGrid grid = (ImplementationGrid)getGrid();

        // select
        GridSelection gridSelection = grid.getGridSelection();
        gridSelection.deselectAll();
        gridSelection.setRowSelected(row, true);

        // scroll
        grid.scrollRowIntoView(row);
    }

    /**
     * The canonical Boolean constants matter here, because StatusColumnPainter compares the cell
     * value with Boolean.TRUE by identity.
     */
    public void setStatus(ImplementationAction action, boolean status)
    {
        getGrid().getDataSource().setData(_STATUS_COLUMN,
                                          _getRow(action),
                                          status?Boolean.TRUE:Boolean.FALSE);
    }

    ////////////////////////////////////////// protected /////////////////////////////////////////

    // <<overrides>> createGrid
    protected Grid createGrid(TwoDDataSource dataSource)
    {
        // setCurrentAction casts getGrid() to ImplementationGrid, so this factory must keep
        // returning that type.
        return new ImplementationGrid(dataSource);
    }


    // <<overrides>> initializeGrid
    protected void initializeGrid()
    {
        // The status cell is centered both ways (0.5, 0.5). The size cell wraps the default
        // painter right-aligned (1.0) and vertically centered (0.5) inside a fixed border with a
        // 5-pixel inset on one side.
        Grid grid = getGrid();

        // set column painters
        grid.setColumnPainter(
            _STATUS_COLUMN,
            new FixedAlignmentPainter(new StatusColumnPainter(),
                                      0.5f,
                                      0.5f));

        grid.setColumnPainter(_SIZE_COLUMN,
                              new FixedBorderPainter(
                                  new FixedAlignmentPainter(grid.getDefaultPainter(),
                                                            1.0f,
                                                            0.5f),
                                      0, 0, 0, 5));

        // set selection model
        grid.setGridSelection(new SingleRowSelection());

        // preferred rows to display
        grid.setPreferredRowsOnScreen(_PREFERRED_ROWS);
    }

    // override
    protected void processComponentEvent(ComponentEvent componentEvent)
    {
        // Base handling runs first; only width changes are acted on, so a height-only resize
        // leaves the columns as they are.
        super.processComponentEvent(componentEvent);

        if (componentEvent.getID() == ComponentEvent.COMPONENT_RESIZED)
        {
            Dimension dimension = getSize();
            if (dimension.width != _width)
            {
                // Example: width 600, status 25, separators 4, action name 100 and size 100 gives
                // a name column of 600 - 229 = 371.
                int separatorWidth = _getSeparatorWidth();
                int statusColWidth = getColumnWidth(_STATUS_COLUMN);
                int actionNameColWidth = getColumnWidth(_ACTION_NAME_COLUMN);
                int sizeColWidth = getColumnWidth(_SIZE_COLUMN);

                // the name column takes the remaining width
                int nameColWidth = dimension.width - (statusColWidth + separatorWidth + actionNameColWidth + sizeColWidth);
                setColumnWidth(_NAME_COLUMN, nameColWidth);

                // Recorded only after the width has been applied, so the same width is not fitted
                // twice.
                _width = dimension.width;
            }
        }
    }

    // <<overrides>> updateLocale
    protected void updateLocale(Locale oldLocale, Locale newLocale)
    {
        // Only the action-name, name and size headers get text; the status and hidden action
        // headers are left as they are.
        super.updateLocale(oldLocale, newLocale);

        // headers

        ArrayOneDDataSource dataSource =
            (ArrayOneDDataSource)getColumnHeader().getDataSource();

        // Note: don't alter order in dataSource
        dataSource.setData(_ACTION_NAME_COLUMN, getMessage(_ACTION_KEY));
        dataSource.setData(_NAME_COLUMN, getMessage(_NAME_KEY));
        dataSource.setData(_SIZE_COLUMN, getMessage(_SIZE_KEY));

        // strings we need

        _createString = getMessage(_CREATE_KEY);
        _dropString = getMessage(_DROP_KEY);
        _refreshString = getMessage(_REFRESH_KEY);

        // grid

        ArrayTwoDDataSource gridDataSource =
            (ArrayTwoDDataSource)getGrid().getDataSource();
        // The cached words must already be set before the action cells below are rebuilt. Names
        // are not rewritten, since they do not depend on locale.
        int rowCount = gridDataSource.getRowCount();

        for (int i=0; i<rowCount; i++)
        {
            // Note: don't alter order in dataSource
            ImplementationAction action = _getImplementationAction(i);
            gridDataSource.setData(_ACTION_NAME_COLUMN, i,  __getActionString(action));
            gridDataSource.setData(_SIZE_COLUMN, i, SizeUtils.getPresentableSize(
                    action.recommendation.storage, getMessageProvider()));
        }
    }

    // <<overrides>> getMessage
    protected String getMessage(String key)
    {
        // Requires a non-null provider, since every header and action word is resolved through it.
        return _messageProvider.getMessage(key);
    }

    /**
     * Maps an action to its word. An implement action with a create recommendation gives the
     * create word, and with a drop recommendation the drop word. A refresh action gives the
     * refresh word. Any other combination returns null.
     */
    String __getActionString(ImplementationAction action)
    {
        String string = null;

        switch (action.action)
        {
        case ImplementationAction.ACTION_IMPLEMENT:
            final Recommendation recommendation = action.recommendation;
            if (recommendation.action == Recommendation.ACTION_CREATE)
            {
                string = _createString;
            }
            else
            if (recommendation.action == Recommendation.ACTION_DROP)
            {
                string = _dropString;
            }
            break;

        case ImplementationAction.ACTION_REFRESH:
            string = _refreshString;
            break;
        }

        return string;
    }

    private ImplementationAction _getImplementationAction(int row)
    {
        return (ImplementationAction)getGrid().getDataSource().getData(_ACTION_COLUMN, row);
    }

    /**
     * Linear search comparing with == against the hidden column; it returns -1 when the action is
     * not in the table.
     */
    private int _getRow(ImplementationAction effectiveAction)
    {
        int rowCount = getGrid().getRowCount();

        for (int i=0; i<rowCount; i++)
        {
            if (effectiveAction == _getImplementationAction(i))
            {
                return i;
            }
        }

        return -1;
    }

    /**
     * Qualifies the view name with its schema when there is one; for example schema SALES and view
     * MV1 give "SALES.MV1", while a null schema gives just "MV1".
     */
    private String _getName(ImplementationAction action)
    {
        SMUIMaterializedView mv = action.recommendation.materializedView;
        SMUISchema schema = mv.getSchema();

        if (schema == null)
        {
            return mv.getName();
        }
        else
        {
            return new StringBuffer().append(schema.getName()).append(".").append(mv.getName()).toString();
        }
    }

    /**
     * Total separator width is the separator's preferred width times the visible column count; for
     * example, a 1-pixel separator with 4 visible columns gives 4.
     */
    private int _getSeparatorWidth()
    {
        return getVerticalSeparatorPainter().getPreferredSize(getPaintContext()).width *
               getGrid().getVisibleColumnCount();
    }

    /**
     * Grid that drops all mouse and key input, so the selection and scroll position change only
     * through setCurrentAction.
     */
    private static class ImplementationGrid extends Grid
    {
        public ImplementationGrid(TwoDDataSource dataSource)
        {
            super(dataSource);
        }

        /**
         * Scrolls to column 1 (the status column) of the row; only the vertical position matters
         * for showing the row.
         */
        public void scrollRowIntoView(int row)
        {
            super.scrollCellIntoView(1, row);
        }

        protected void processMouseEvent(MouseEvent e)
        {
            // do nothing
        }

        protected void processKeyEvent(KeyEvent e)
        {
            // do nothing
        }
    }

    /**
     * Paints a true or false image for Boolean cells and nothing for any other value. The two
     * images are loaded on first use and shared by every instance through static fields.
     */
    private static final class StatusColumnPainter extends ImagePainter
    {
        public StatusColumnPainter()
        {
            super(0);
        }

        protected Image getImageData(PaintContext paintContext)
        {
            Object object = paintContext.getPaintData(null);

            if (object instanceof Boolean)
            {
                // Identity test: only the Boolean.TRUE constant shows the true image, and every
                // other Boolean shows the false image.
                if (object == Boolean.TRUE)
                {
                    if (_sTrueImage == null)
                    {
                        // Both images are resolved as resources relative to the
                        // StatusColumnPainter class, whose Class object is looked up once and kept
                        // in _statusColumnPainterClass.
                        _sTrueImage =
                            ImageUtils.getImageResource(_statusColumnPainterClass == null ? (_statusColumnPainterClass =
                                    ImplementationTable.
                                    loadClass("oracle.sysman.vto.vtos.ImplementationTable$StatusColumnPainter")) : _statusColumnPainterClass,
                                                "images/true.gif");
                    }
                    return _sTrueImage;
                }
                else
                {
                    if (_sFalseImage == null)
                    {
                        _sFalseImage =
                            ImageUtils.getImageResource(_statusColumnPainterClass == null ? (_statusColumnPainterClass =
                                    ImplementationTable.
                                    loadClass("oracle.sysman.vto.vtos.ImplementationTable$StatusColumnPainter")) : _statusColumnPainterClass,
                                                "images/false.gif");
                    }
                    return _sFalseImage;
                }
            }
            else
            {
                return null;
            }
        }

        private static Image _sTrueImage;
        private static Image _sFalseImage;
    } // StatusColumnPainter

    /**
     * Lazily filled cache of the StatusColumnPainter class, used as the anchor for image
     * resources.
     */
    static Class _statusColumnPainterClass;

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an Error, so the painter's
     * image lookup needs no try block.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
