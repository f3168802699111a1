package oracle.sysman.vto.vtos;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapperFactory;
import oracle.bali.dbUI.db.Column;

/** @description This is a subclass from ColumnWrapperFactory!!!!
 */

public class VtosAliasCustomDBUIColumnFactory extends ColumnWrapperFactory {
    private static ColumnWrapperFactory _sFactory;

    /**
     * the only way to obtain the factory object.
     * cache the singleton factory object
     */

    public static ColumnWrapperFactory getColumnWrapperFactory(){
        if(_sFactory==null)
            _sFactory=new VtosAliasCustomDBUIColumnFactory();
        return _sFactory;
    }

    /**
     * Every column handed to the editor is wrapped in a VtosAliasCustomDBUIColumn.
     */
    public ColumnWrapper createColumnWrapper( Column col){
        return new VtosAliasCustomDBUIColumn(col);
    }

    private VtosAliasCustomDBUIColumnFactory(){
        super();
    }

}
