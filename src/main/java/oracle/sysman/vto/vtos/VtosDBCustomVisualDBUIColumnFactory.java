/*
 * Singleton factory that makes the dbUI column editor wrap every column in a
 * VtosDBCustomVisualDBUIColumn, which handles type lookup and visibility.
 */
package oracle.sysman.vto.vtos;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapperFactory;
import oracle.bali.dbUI.db.Column;

public class VtosDBCustomVisualDBUIColumnFactory extends ColumnWrapperFactory
{
    private static ColumnWrapperFactory _sFactory = null;
    
    public static ColumnWrapperFactory getColumnWrapperFactory()
    {
        // Created on the first call and reused afterwards; the private constructor means this is
        // the only way to get an instance.
        if ( _sFactory == null )
        {
            _sFactory = new VtosDBCustomVisualDBUIColumnFactory();
        }
        
        return _sFactory;
    }
    public ColumnWrapper createColumnWrapper( Column column )
    {
        // A new wrapper is built for each column passed in, and none is cached.
        return new VtosDBCustomVisualDBUIColumn( column );
    }
    
    private VtosDBCustomVisualDBUIColumnFactory()
    {
        super();
    }
    
}
