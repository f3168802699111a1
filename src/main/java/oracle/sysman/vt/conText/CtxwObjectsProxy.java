/*
 * Grid proxy that configures the multi-column widget listing the objects of one type in one
 * schema. It is optionally narrowed by a parent type such as a preference class or queue kind.
 * treeSelectionChanged chooses the SQL list by the session's user type and records whether the
 * database is 8.1.7 or later. getMCWProperty then sets the type, id columns, widths and headers,
 * and calls getSQLforMCW, which picks a statement id and fills its parameters. Both
 * version-dependent and user-type-dependent choices therefore depend on a selection change having
 * happened before the property is built.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwObjectsProxy extends CtxwGridProxy
{
    /**
     * Type index of the listed objects, and the main switch key in both getMCWProperty and
     * getSQLforMCW.
     */
    private        int              m_typeID;
    private        String           m_schema;
    /**
     * A value of -1 means no parent narrowing; other values select a preference class or queue
     * kind such as 6 or 7.
     */
    private        int              m_parentTypeID;
    /**
     * Stays false until treeSelectionChanged sets it, so the older statement ids and layouts are
     * used before the first selection.
     */
    private        boolean          m_versionAfter816 = false;
    private        String           m_parent;
    /**
     * This stays null until a selected node has a session; getSQLforMCW then falls back to a list
     * for user type 0.
     */
    private        VdbSQLList       m_SQLList;
    private static MessageBundle    m_ctxMsgBundle = null;

    public CtxwObjectsProxy(DataDrivenTree tree, String schema, int typeID, int parentTypeID, String parent)
    {
        super(tree);
        
        m_schema        = schema;
        m_typeID        = typeID;
        m_parentTypeID = parentTypeID;
        m_parent        = parent;
        m_SQLList      = null;
    }

    protected int getVxxObjectId()
    {
      VxxtTRACE.out("Entering CtxwObjectsProxy.getVxxObjectId()", 5); 
      return m_typeID;
    }

    protected String getVtoObjectType()
    {
      VxxtTRACE.out("Entering CtxwObjectsProxy.getVtoObjectType()", 5); 
      return CtxwTypeConstants.typeIndexToVtoClassName(m_typeID);
    }
    
    public void treeSelectionChanged(DTreeSelectionEvent      event,
                                     TreeItem                 node  )
    {
       // The list is cleared first, so selecting a node without a session leaves the user type 0
       // fallback in effect.
       m_SQLList = null;
       if (node instanceof VtaEmTreeSQLNode)
       {
          VdbIDLSession session = ((VtaEmTreeSQLNode)node).getSession();
          if (session != null)
          {
             m_SQLList = new CtxwMCWSQLList(CtxwSession.lookupUserType(session));
          }
	  // The version flag is updated for any SQL node, whether or not the list was rebuilt.
	  m_versionAfter816 = (CtxwSession.compareDBVersion(session, "8.1.7") >= 0);
       }

       super.treeSelectionChanged(event, node);
    }
   
    static {
        // The message bundle is created once, when the class is loaded.
        m_ctxMsgBundle = new MessageBundle("Ctxw");
        m_ctxMsgBundle.setPackage("oracle.sysman.resources");
    }
    
    
    protected EMMCWProperty getMCWProperty()
    {
      VxxtTRACE.out("Entering CtxwObjectsProxy.getMCWProperty()", 5);

      CtxwEMMCWProperty ret = null;  
      ret = new CtxwEMMCWProperty(null, null);
      ret.type = CtxwTypeConstants.typeIndexToName(m_typeID);
      // The schema followed by a dot is the id prefix, combined with id column 0 here; the error
      // queue case below replaces both.
      ret.idPrefix = m_schema + ".";
      ret.idColumns = new int[1];
      ret.idColumns[0] = 0;
      // The SQL is built now, so it uses the version flag and SQL list set by the latest selection
      // change.
      ret.dataSourceSQL = this.getSQLforMCW();
      String[] colNameId;

         // This array is only used by the thesauri, server and SQE cases; the other cases pass
         // their own arrays.
         colNameId = new String[1];
      switch(m_typeID)
      {
        case 1: // preferences
        {
          // With no parent class there are two columns, at widths 200 and 150; a specific class
          // shows a single 350-wide column.
          if (m_parentTypeID == -1) /* --> parent node doesn't look at list of preference classes */
          {
            ret.defaultColumnWidths = new int[2];
            ret.defaultColumnWidths[0] = 200;
	    ret.defaultColumnWidths[1] = 150;
            ret.setColumnHeaderMsgID("Ctxw", new String[]{"4100", "4031"});            
          }
          else /* --> parent node looks at a specific preference class */
          {
            ret.defaultColumnWidths = new int[1];
            ret.defaultColumnWidths[0] = 350;
            ret.setColumnHeaderMsgID("Ctxw", new String[]{"4100"});            
          }
          break;
	}
        case 0:  // policies
	case 22: // CONTEXT policies
	case 23: // CTXCAT policies
        {
          if (m_parentTypeID == -1) 
          {
            // Only 8.1.7 or later with no parent uses two columns and takes the per-row type from
            // column 1; every other case shows one 350-wide column.
            if (m_versionAfter816)
  	    {
	      ret.typeColumn = 1;

              ret.defaultColumnWidths = new int[2];
              ret.defaultColumnWidths[0] = 200;
	      ret.defaultColumnWidths[1] = 150;
              ret.setColumnHeaderMsgID("Ctxw", new String[]{"4000", "4117"});  
	    }
            else
            {
	      ret.defaultColumnWidths = new int[1];
              ret.defaultColumnWidths[0] = 350;
              ret.setColumnHeaderMsgID("Ctxw", new String[]{"4000"});            
            }  
          }
          else 
          {
            ret.defaultColumnWidths = new int[1];
            ret.defaultColumnWidths[0] = 350;
            ret.setColumnHeaderMsgID("Ctxw", new String[]{"4000"});            
          }
          break;
        }
        case 2: // thesauri
        {
	  colNameId[0] = "4034";
          ret.setColumnHeaderMsgID("Ctxw", colNameId);
          ret.defaultColumnWidths = new int[1];
          ret.defaultColumnWidths[0] = 350;
          break;
	}
        case 3: // servers
        {
	  colNameId[0] = "4035";
          ret.setColumnHeaderMsgID("Ctxw", colNameId);
          ret.defaultColumnWidths = new int[1];
          ret.defaultColumnWidths[0] = 350;
          break;
	}
        case 5: // SQEs
        {
	  colNameId[0] = "4033";
          ret.setColumnHeaderMsgID("Ctxw", colNameId);
          ret.defaultColumnWidths = new int[1];
          ret.defaultColumnWidths[0] = 350;
          break;
	}
        case 8: // queues
        {
          // A queue list with no parent uses two columns, while a parent queue kind switches the
          // type to that kind's name and uses four columns.
          if (m_parentTypeID == -1) 
          {
            ret.defaultColumnWidths = new int[2];
            ret.defaultColumnWidths[0] = 200;
            ret.defaultColumnWidths[1] = 150;
            ret.setColumnHeaderMsgID("Ctxw", new String[]{"4000", "4700"});  
          }
          else 
          {
            ret.type = CtxwTypeConstants.typeIndexToName(m_parentTypeID);
            ret.defaultColumnWidths = new int[4];
            ret.defaultColumnWidths[0] = 200;
            ret.defaultColumnWidths[1] = 150;
            ret.defaultColumnWidths[2] = 200;
            ret.defaultColumnWidths[3] = 350;   

	    // The error list uses column 3 alone as the id with no schema prefix, and that column is
	    // painted as truncated text.
	    if (m_parentTypeID == 7) // errors
	    {
              ret.addPainterForColumn(3, new TruncatingTextPainter());    // make the last field truncated text painter
              ret.idColumns = new int[1];
              ret.idColumns[0] = 3;
              ret.idPrefix = null;

              ret.setColumnHeaderMsgID("Ctxw", new String[]{"4000", "4036", "4009", "4085"}); 
	    }
            else 
            {
              // Other queue kinds build the id from columns 0, 1 and 2, keeping the schema prefix.
              ret.idColumns = new int[3];
              ret.idColumns[0] = 0;
              ret.idColumns[1] = 1;
              ret.idColumns[2] = 2;
              ret.setColumnHeaderMsgID("Ctxw", new String[]{"4000", "4036", "4084"});    
            }
          } 
          break;
	}
	// Any type index without a case yields no property at all.
	default: return null;
      }
      
      return ret;
    }
    
    protected String getSQLforMCW()
    {
        VxxtTRACE.out("Entering CtxwObjectsProxy.getSQLforMCW(schema=" + m_schema + ")",  5);
        String sqlIDString = null;
	VdbParamList params = null;
	VdbSQLItem item = null;

        // Without a selected session, the statement list for user type 0 is used.
        if (m_SQLList == null)
           m_SQLList = new CtxwMCWSQLList(0);

        // The column names must match that of the MCW object	
        switch (m_typeID)
        {
           case 1: // preferences
	   {
		params = new VdbParamList();
      	     	params.addItem(m_schema);

		// With no parent class the schema goes in three times; with a class, schema and tile name
		// alternate for six values. The count and order must match the chosen statement.
		if (m_parentTypeID == -1)
		{
			if (m_versionAfter816)
			{
      		     		sqlIDString = "MCWPrefsByOwnerAfter816";
			}
			else 
      		     		sqlIDString = "MCWPrefsByOwner";

      		     	params.addItem(m_schema);
      		     	params.addItem(m_schema);
		}
		else
		{
			if (m_versionAfter816)
			{
      		     		sqlIDString = "MCWPrefsByOwnerAndClassAfter816";
			}
			else 
      		     		sqlIDString = "MCWPrefsByOwnerAndClass";
			params.addItem(CtxwTypeConstants.typeIndexToTileName(m_parentTypeID));
      		     	params.addItem(m_schema);
      		     	params.addItem(CtxwTypeConstants.typeIndexToTileName(m_parentTypeID));
      		     	params.addItem(m_schema);
      		     	params.addItem(CtxwTypeConstants.typeIndexToTileName(m_parentTypeID));
		}
                break;
	   }
           case 0: // policies
	   {
                sqlIDString        = "MCWPoliciesByOwner";
		params = new VdbParamList();
      		params.addItem(m_schema);
      		// The version only changes the statement id, and both statements take the single
      		// schema parameter.
      		if (m_versionAfter816)
		{
                	sqlIDString	   = "MCWPoliciesByOwnerAfter816";
		}
                break;
	   }
	   case 22: // CONTEXT policies
	   case 23: // CTXCAT policies
	   {
		params = new VdbParamList();
               	params.addItem(m_schema);
               	// Type 23 passes CTXCAT and type 22 passes CONTEXT as the second parameter.
               	params.addItem(m_typeID == 23 ? "CTXCAT" : "CONTEXT");
                sqlIDString = "MCWPoliciesByOwnerAndType";
		break;
           }
	   case 2: // thesauri
	   {
                sqlIDString = "MCWThesByOwner";
	        params = new VdbParamList();
      		params.addItem(m_schema);
		break;
            }
	    case 3: // servers
	    {
                sqlIDString = "MCWServersByOwner";
	        params = new VdbParamList();
      		params.addItem(m_schema);
		break;
            }
           case 5: // SQEs
	   {
                sqlIDString = "MCWSqesByOwner";
	        params = new VdbParamList();
      		params.addItem(m_schema);
		break;
            }
	    case 8: // queues
    	    {
	         params = new VdbParamList();
		 // Pending (6) and error (7) lists take the schema once, while any other parent value
		 // takes it twice with the general queue statement.
		 if (m_parentTypeID == 6) // pending
         		 sqlIDString = "MCWPendingByOwner";
		 else if (m_parentTypeID == 7) // errors
         		 sqlIDString = "MCWErrorsByOwner";
		 else
		 {
          		sqlIDString = "MCWQueuesByOwner";
      		     	params.addItem(m_schema);
		 }
         	 params.addItem(m_schema);
                 break;
	   }
	}

        // Returns null when the type has no case or the list has no statement under that id.
        if (sqlIDString != null && ((item = m_SQLList.getSQLItem(sqlIDString)) != null))			
           return item.doSubs(params);

        return null;
    }

    /**
     * Traces the call and returns the type name for the current index.
     */
    private String __getObjectType()
    {
        VxxtTRACE.out("Entering CtxwObjectsProxy._getObjectType()",  5);
        return CtxwTypeConstants.typeIndexToName(m_typeID);
    }       
}
