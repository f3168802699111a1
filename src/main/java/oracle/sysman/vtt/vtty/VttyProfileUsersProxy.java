package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Grid proxy listing the users that are assigned a given profile.
 * <P>
 */

public class VttyProfileUsersProxy extends VttGridProxy
{
   /**
    * profile name.
    */
   private String m_profile = null;

   /**
    * Constructor that specifies the DataDrivenTree to which this proxy belongs.
    * @param   tree     the <code>DataDrivenTree</code> to which this <code>VttGridProxy</code> belongs
    * @param   profile  the name of the profile whose users are listed
    */
   public VttyProfileUsersProxy(DataDrivenTree tree, String profile)
   {
      super(tree);
      m_profile = profile;
   }

   /**
    * Generates the SQL to be used for the MCW.
    * @return the SQL statement that will retrieve the next resultset
    */

   protected String getSQLforMCW()
   {
      // Example: profile DEFAULT gives SELECT username "User Name" FROM sys.dba_users WHERE
      // profile='DEFAULT' ORDER BY username. A null profile becomes the literal 'null' through
      // String.valueOf.
      StringBuffer buf = new StringBuffer();
      buf.append("SELECT username \"User Name\" FROM sys.dba_users ");
      // quotes in the profile name are doubled for the SQL literal
      buf.append("WHERE profile='").append(String.valueOf(m_profile).replace("'", "''")).append("' ORDER BY username");
      return buf.toString();
   }

   /**
    * Returns the <code>EMMCWProperty</code> object used to populate the
    * <code>MultiColumnWidget</code> which lists the users of the profile.
    *
    * @see oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty
    * @return the property
    */
   protected EMMCWProperty getMCWProperty()
   {
      EMMCWProperty prop = new EMMCWProperty(null, null);
		// One header id for the one selected column. Adding a column means growing the headers,
		// idColumns and widths together.
		prop.setColumnHeaderMsgID("Vto", new String[] {"5280"});
      String sql = getSQLforMCW();
      prop.dataSourceSQL = sql;
      // Column 0, the user name, identifies each row. It is the only column selected.
      int[] cols = new int[1];
      cols[0] = 0;
      prop.idColumns = cols;
      prop.idPrefix = null;
      // Same index that VttyOneUserProxy.getVxxObjectId returns; keep the two in step.
      prop.type = VxxTypeConstants.typeIndextoName(16);
      int[] widths = new int[1];
      widths[0] = 290;
      prop.defaultColumnWidths = widths;
      return prop;
   }
}  // end of class
