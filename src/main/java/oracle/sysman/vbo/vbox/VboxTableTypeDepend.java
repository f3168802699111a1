package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
* This class can be used to determine all dependent/dependency
* objects of a specified TABLE TYPE. Please refer to the base
* class documentation (VboxDependQuery) for more details.
*
*/

public class VboxTableTypeDepend extends VboxDependQuery

{

    // -------------------------------------------------------------
    // >>>>>>>>>>>>>>>>>>>>>>>>> CONSTRUCTORS <<<<<<<<<<<<<<<<<<<<<<<
    // -------------------------------------------------------------

    /**
    * Initializes the VboxDependQuery instance with the given
    * VdbIDLSession instance.
    * <p>
    * @param s VdbIDLSession instance. Refer to Vdb documentation
    *          for more information.
    */

    public VboxTableTypeDepend(VdbIDLSession s)

    throws VdbSQLException

    {
        super(s);
    }

    public VboxTableTypeDepend(VdbAutoCommitSession s)

    throws VdbSQLException

    {
        super(s);
    }

    /**
    * This method determines query source object type.
    *
    * @return String object type: "TABLE TYPE".
    *
    * @see oracle.sysman.vbo.vbox.VboxDependQuery
    */

    public String getQuerySourceType()
    {
        return "TABLE TYPE";
    }

    /**
    * This method determines all dependency objects of a specified
    * TABLE TYPE and sends this information back to its output
    * destination as specified in the Vdb VboxDependQuery constructor.
    * Refer to the constructor documentation for more details
    * regarding how to define an output destination.
    * <p>
    *
    * @param tabTypeName name of TABLE TYPE
    * @param owner schema owner of tabTypeName
    */

    public void getDependencies(String tabTypeName,
                                String owner)

    throws VdbSQLException, VdbLostConnectionException

    {
        // The base class receives the raw names. Quoting applies only to the literals built below.
        super.getDependencies(tabTypeName, owner);

        tabTypeName = quoteLiteral(tabTypeName);
        owner = quoteLiteral(owner);

        // Each branch yields five columns. Non-type references come from the first branch.
        // Referenced types appear only when they match DBA_TYPES with typecode OBJECT, or
        // DBA_COLL_TYPES, where TABLE maps to TABLE TYPE, VARYING ARRAY to ARRAY TYPE and anything
        // else to TYPE.
        execute(new StringBuffer("SELECT 'USER', '").append(owner).append("', NULL, 'HARD', 'OWNER' ")
            .append("FROM DUAL ")
            .append(" UNION ")
            .append("SELECT referenced_type, referenced_name, ")
            .append("referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES ")
            .append("WHERE type = 'TYPE' AND owner = '").append(owner).append("' AND name = '")
            .append(tabTypeName).append("' AND ")
            .append("referenced_type != 'TYPE' ")
            .append("UNION ")
            .append("SELECT 'OBJECT TYPE', d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE ")
            .append("d.referenced_type = 'TYPE' AND ")
            .append("d.type = 'TYPE' AND ")
            .append("d.owner = '").append(owner).append("' AND ")
            .append("d.name = '").append(tabTypeName).append("' AND ")
            .append("d.referenced_owner = t.owner AND ")
            .append("d.referenced_name = t.type_name AND ")
            .append("t.typecode = 'OBJECT' ")
            .append("UNION ")
            .append("SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE ")
            .append("d.referenced_type = 'TYPE' AND ")
            .append("d.type = 'TYPE' AND ")
            .append("d.owner = '").append(owner).append("' AND ")
            .append("d.name = '").append(tabTypeName).append("' AND ")
            .append("d.referenced_owner = t.owner AND ")
            .append("d.referenced_name = t.type_name").toString());
    }

    /**
    * This method determines all dependent objects of a specified
    * TABLE TYPE and sends this information back to its output
    * destination as specified in the Vdb VboxDependQuery constructor.
    * Refer to the constructor documentation for more details
    * regarding how to define an output destination.
    * <p>
    * 
    * @param tabTypeName name of TABLE TYPE
    * @param owner schema owner of tabTypeName
    */

    public void getDependents(String tabTypeName, String owner)

    throws VdbSQLException, VdbLostConnectionException

    {
        super.getDependents(tabTypeName, owner);

        tabTypeName = quoteLiteral(tabTypeName);
        owner = quoteLiteral(owner);

        // This mirrors getDependencies with the direction reversed. Dependent non-types come
        // straight from DBA_DEPENDENCIES. Dependent types are labelled through DBA_TYPES or
        // DBA_COLL_TYPES in the same way.
        execute(new StringBuffer("SELECT type, name, owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES d ")
            .append("WHERE referenced_type = 'TYPE' AND ")
            .append("referenced_owner = '").append(owner).append("' AND ")
            .append("referenced_name = '").append(tabTypeName).append("' AND ")
            .append("type != 'TYPE' ")
            .append("UNION ")
            .append("SELECT 'OBJECT TYPE', d.name, d.owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE ")
            .append("d.type = 'TYPE' AND ")
            .append("d.referenced_type = 'TYPE' AND ")
            .append("d.referenced_owner = '").append(owner).append("' AND ")
            .append("d.referenced_name = '").append(tabTypeName).append("' AND ")
            .append("d.owner = t.owner AND ")
            .append("d.name = t.type_name AND ")
            .append("t.typecode = 'OBJECT' ")
            .append("UNION ")
            .append("SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.name, d.owner, 'SOFT', 'REFERENCED' ")
            .append("FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE ")
            .append("d.type = 'TYPE' AND ")
            .append("d.referenced_type = 'TYPE' AND ")
            .append("d.referenced_owner = '").append(owner).append("' AND ")
            .append("d.referenced_name = '").append(tabTypeName).append("' AND ")
            .append("d.owner = t.owner AND ")
            .append("d.name = t.type_name").toString());
    }

    /**
     * Doubles each single quote for use inside an SQL literal, e.g. A'B becomes A''B. Null, and
     * values without quotes, are returned unchanged.
     */
    private static String quoteLiteral(String value)
    {
        if( value == null || value.indexOf('\'') < 0 )
            return value;

        StringBuffer buf = new StringBuffer(value.length() + 8);
        for( int i = 0; i < value.length(); i++ )
        {
            char c = value.charAt(i);
            if( c == '\'' )
                buf.append('\'');
            buf.append(c);
        }
        return buf.toString();
    }
}
