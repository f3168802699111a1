package oracle.sysman.vto.vtos;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TruncatingTextPainter;

/**
 * Paints SMUIColumn text. There are two shared instances: plain display names and table-qualified
 * names.
 */
class ColumnPainter extends TruncatingTextPainter
{

    /*
     * Return the full (qualified) name of the column, or its display name
     * when not fully qualified
     */
    protected String getStringData(PaintContext plane)
    {
        SMUIColumn revColumn = (((SMUIColumn) (plane.getPaintData(null))));
        // Null paint data gives empty text instead of an exception.
        if (revColumn == null)
            return "";
            
        if ( _full)
        {
            SMUITable table = revColumn.getTable();
            // Uses raw names, not localized ones. For example table EMP with column ENAME paints
            // "EMP.ENAME".
            return table.getName() + "." + revColumn.getName();
        }
        return revColumn.getDisplayName(plane.getPaintLocale());
    }

    private ColumnPainter(boolean full)
    {
        _full = full;
    }

    // -- Singleton interface --------------------------------------------

    /**
     * Get the single instance of this painter.
     * 
     * @return The single instance of this class.
     */
    public static ColumnPainter getInstance()
    {
        // Created on first call and reused afterwards.
        return (_sInstance == null) ? (_sInstance = new ColumnPainter(false))
                : _sInstance;
    }

    /**
     * Get the single instance of the painter for fully qualified names.
     */
    public static ColumnPainter getFullyQualifiedInstance()
    {
        return (_sFullInstance == null) ? (_sFullInstance = new ColumnPainter(true))
                : _sFullInstance;
    }

    private static ColumnPainter _sInstance;
    private static ColumnPainter _sFullInstance;

    private boolean _full;
}
