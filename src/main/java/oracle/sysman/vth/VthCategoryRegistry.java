package oracle.sysman.vth;

import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
*   A registry class for holding categories in the Targets tree.  Categories hold static (ie. non-db) 
*   nodes.
*/

public class VthCategoryRegistry 
{
    /**
    *   Get an instance of this singleton.
    */

    static public VthCategoryRegistry getInstance()
    {
        if( _sInstance == null )
        {
            _sInstance = new VthCategoryRegistry();

            // See if a command handler param was set before the instance
            // of this class was created.

            if( _sCmdHandlerParam != null )
            {
                _setCategoryCommandHandler( _sInstance, _sCmdHandlerParam );
                _sCmdHandlerParam = null;
            }
        }

        return _sInstance;
    }

    /**
    *   Set the command handler parameter for the categories.
    */

    static public void setCmdHandlerParam( VthCmdHandlerParam cmdHandlerParam )
    { 
        if( _sInstance != null )
            _setCategoryCommandHandler( _sInstance, cmdHandlerParam );
        else
            _sCmdHandlerParam = cmdHandlerParam;
    }
    
    /**
    *   Get an enumeration of all categories in the registry.
    */

    public Enumeration getCategories() { return _categories.elements(); }

    /**
    *   Get an enumeration of all the category types in the registry.
    */

    public Enumeration getCategoryTypes() { return _categoryTypes.elements(); }
    
    /**
    *   Get the category associated with the specified category type.
    *   @see VthCategory#getType
    */

    public VthCategory getCategory( Object type ) 
    {
        int i = _categoryTypes.indexOf( type );
        return (VthCategory)_categories.elementAt( i );
    }

    private VthCategoryRegistry() 
    { 
        _loadCategories();
    }

    /**
    *   Load the categories registered in the client registry.
    *   @see #_getRegisteredCategories
    */

    private void _loadCategories()
    {
        Class  catClass = null;
        String list[] = _getRegisteredCategories();

        if( list == null ) return;

        for( int i = 0; i < list.length; i++ )
        {
            try{ catClass = Class.forName( list[i] ); }
            catch( ClassNotFoundException cnfe ) { continue; }

            try { _addCategory( (VthCategory)catClass.newInstance() ); }
            catch( InstantiationException ie )   { VxxtTRACE.out(ie); }
            catch( IllegalAccessException iae )  { VxxtTRACE.out(iae); }
        }
    }

    /**
    *   Get the class names of the registered category objects, sorted by display order.
    */

    private String[] _getRegisteredCategories()
    {
        EMClient      emcli = null;
        ClientRuntime emRscs = ClientRuntime.getDefault();
        RegistryObject[] RegiObjs = null;

        emcli = (EMClient)emRscs.getResource("EMSDK_CLIENT_RSC");

        // get objects of type "category" from the client registry.

        try
        {
            RegiObjs = emcli.getEMClientRegistry().getObjectsOfType( 
                          ObjectContext.CONTEXT_OEM, "category" );
        }
        catch( InitException ie ){ VxxtTRACE.out(ie); }
        catch( RegistryException re ){ VxxtTRACE.out(re); } 
        catch( InvalidKeyException ike ){ VxxtTRACE.out(ike); }

        if( RegiObjs == null ) return null;   

        // Get class name of found objects.

        Entry[] RegiObjFields;
        CategoryEntry[] catArr = new CategoryEntry[RegiObjs.length];

        for( int k=0; k < RegiObjs.length; k++ )
        {
            catArr[k]      = new CategoryEntry();
            RegiObjFields  = RegiObjs[k].getObjectFields();

            for( int l=0; l < RegiObjFields.length; l++ )
            {
                if( RegiObjFields[l].key.equals( "class" ) )
                    catArr[k].classname = RegiObjFields[l].val;
                else if( RegiObjFields[l].key.equals( "order" ) )
                {
                    try
                    {
                         catArr[k].order = Integer.parseInt(RegiObjFields[l].val);
                    }
                    catch( NumberFormatException nfe ){ }
                }
            }
        }

        int[] indMap = Sort.indirectQSort( catArr, catArr.length,
                                           new CatEntryComparator() );
        String[] strArr = new String[indMap.length];

        for( int i = 0; i < indMap.length; i++ )
            strArr[i] = catArr[indMap[i]].classname;

        return strArr;
    }

    private void _addCategory( VthCategory category )
    {
        _categories.addElement( category );
        _categoryTypes.addElement( category.getType() );
    }

    /** 
    *   Give each category in this registry a reference to the command 
    *   handler.
    */

    static private void _setCategoryCommandHandler( VthCategoryRegistry _this, 
                                                    VthCmdHandlerParam cmdHandlerParam ) 
    {
        Enumeration  e = _this.getCategories();

        while( e.hasMoreElements() )
        {
            VthCategory category = (VthCategory)e.nextElement();
            VttCommandHandler commandHandler;
            commandHandler = category.getCommandHandler( cmdHandlerParam );

            if( commandHandler != null )
                commandHandler.setAdapter( cmdHandlerParam.commandAdapter );
        }
    }

    // Reference to the command handler for any categories created before 
    // the instance of this class is created.

    static private VthCmdHandlerParam _sCmdHandlerParam = null;

    // Singleton instance

    static private VthCategoryRegistry _sInstance = null;

    // Containers for categories.

    private Vector _categories     = new Vector( 10 );
    private Vector _categoryTypes  = new Vector( 10 );

    /**
    * Class containing the name and display order of a category.
    */

    private class CategoryEntry
    {
        public String classname = "";
        public int    order     = Integer.MAX_VALUE;
    }

    /**
    * Comparator class for sorting categories by display order.
    */ 
    private class CatEntryComparator implements Comparator
    {
        public int compare (Object o1, Object o2)
        {
            CategoryEntry obj1 = (CategoryEntry)o1;
            CategoryEntry obj2 = (CategoryEntry)o2;

            if( obj1.order == obj2.order )
                return 0;
            else if( obj1.order > obj2.order )
                return 1;
            else
                return -1;
        }

    }

}
