package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * The SchemaItem encapsulates a Schema name in an instance.  The data corresponding to the actual schema name is stored
 * in the deferring parent of this item, which hands it out by the index of this item.
 *
 * The children of this item are the schema's database objects (functions, packages, tables, views or programs),
 * created by the item factory that matches the child type.
 */
public class SchemaItem extends DTreeDeferredParent {
    // Child type, e.g. FUNCTION, PACKAGE, TABLE, VIEW, PROGRAMS or PROCEDURE
    private String m_childType;

    // Constructor
    public SchemaItem (SQLDataSource source, String childType) {
        super(source);
        m_childType = childType;
    }

    public String getSchemaName () {
        // The schema name is not held here. The deferring parent hands it out by this item's
        // current index, so the label follows that index.
        return (String)getDeferringParent().getChildData(getIndex());
    }

    public FuncTree getFuncTree () {
        // These casts fail unless the owning tree is of the matching class. Call only the getter
        // that fits m_childType.
        return (FuncTree)getTree();
    }

    public TableTree getTableTree () {
        return (TableTree)getTree();
    }

    public ProgTree getProgTree () {
        return (ProgTree)getTree();
    }

    public SchemaTree getSchemaTree () {
        return (SchemaTree)getTree();
    }

    public Image getIcon () {
        // Types other than FUNCTION, PACKAGE, TABLE, VIEW and PROGRAMS get a null icon.
        if (m_childType.equals("FUNCTION") || m_childType.equals("PACKAGE"))
            return getFuncTree().getSchemaIcon();
        else if (m_childType.equals("TABLE") || m_childType.equals("VIEW"))
            return getTableTree().getSchemaIcon();
        else if (m_childType.equals("PROGRAMS"))
            return getProgTree().getSchemaIcon();
        else
            return null;
    }

    public DTreeItemFactory getItemFactory () {
        if (m_childType.equals("FUNCTION") || m_childType.equals("PACKAGE")) {
            return FuncItemFactory.getInstance();
        } else if (m_childType.equals("TABLE") || m_childType.equals("VIEW")) {
            return TableItemFactory.getInstance();
        } else if (m_childType.equals("PROGRAMS")) {
            return ProgramItemFactory.getInstance();
        } else {
            return null;
        }
    }

    public String getLabel () {
        return getSchemaName();
    }

    public SQLDataSource getSQLDataSource () {
        return (SQLDataSource)getDataSource();
    }

    public boolean isExpandable () {
        // Always true, so the expand handle shows before any child data has been loaded.
        return true;
    }

    // Loads the children's data on expanding and releases it on collapsing.
    public void setExpanded (boolean expanded) {
        // The guard skips repeated calls with the same state, which would otherwise reload or
        // clear data again. Data is refreshed before expanding, so children are built from current
        // rows, and cleared only after collapsing.
        if (isExpanded() != expanded) {
            SQLDataSource sqlDataSource = getSQLDataSource();
            if (expanded) {
                sqlDataSource.refreshData();
            }
            super.setExpanded(expanded);
            if (!expanded) {
                sqlDataSource.clearData();
            }
        }
    }

    public void itemAdded (DTreeItem item, int index) {
        super.itemAdded(item, index);
    }

    protected int getChildIconHeight () {
        // Only the types below have an icon height. Any other type gives 0.
        if (m_childType.equals("FUNCTION")) {
            FuncTree funcTree = getFuncTree();
            return funcTree.getFuncIcon().getHeight(funcTree);
        } else if (m_childType.equals("TABLE")) {
            TableTree tableTree = getTableTree();
            return tableTree.getTableIcon().getHeight(tableTree);
        } else if (m_childType.equals("VIEW")) {
            TableTree tableTree = getTableTree();
            return tableTree.getViewIcon().getHeight(tableTree);
        } else if (m_childType.equals("PACKAGE")) {
            FuncTree funcTree = getFuncTree();
            return funcTree.getPackageIcon().getHeight(funcTree);
        } else if (m_childType.equals("PROGRAMS") || m_childType.equals("PROCEDURE")) {
            ProgTree progTree = getProgTree();
            return progTree.getProcIcon().getHeight(progTree);
        } else
            return 0;
    }
}
