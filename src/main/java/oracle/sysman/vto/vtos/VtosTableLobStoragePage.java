/*
 * LOB storage property page for a table. It narrows the form object to a table, initializes it at
 * level 2 when the page is set up, and picks the help book and topic by mode: reorg wizard, ASM or
 * default.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosLobInterface;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableLobStoragePage extends VtosLobStoragePage
{
  public VtosTableLobStoragePage( VbosLobInterface obj, VtosTable table )
  {
    super( obj, table );
    this.obj = obj;
  }

  public void setObject( VboObject formObject )
  {
    // The form object is narrowed to a table through the helper.
    obj = VbosTableHelper.narrow( formObject );
  }

  protected void initializePage()
  {
    super.initializePage();
    try
    {
      // init(2) runs only when the object is a VbosTable; a failure is traced and page setup
      // continues.
      if ( obj instanceof VbosTable )
        ((VbosTable)obj).init( 2 );
    }
    catch ( VboInitFailureException vbet )
    {
      VxxtTRACE.out( "Exception: VtosTableLobStoragePage.initializePage: " + vbet.getMessage() );
      vbet.printStackTrace();
    }
     // Reorg wizard mode takes precedence; otherwise the topic depends on ASM mode.
     if (isReorgWizMode() ){
    setHelpBook("vdktrew");
     setHelpTopic("vdktrewTable_LOB_Storage_Page");}
     else
     if(!isASMMode())
    {
        setHelpBook("master");
        setHelpTopic("VtosTableLobStoragePage"); 
     }
     else
      if(isASMMode())
     {
     setHelpBook("master");
     setHelpTopic("vtzTable_Property_Sheet_Lob_Storage_Page");
     }
  }
    
    public void  onSetActive(){
       // Help is pushed to the property sheet only in reorg or ASM mode; if both hold, the ASM
       // setting wins because it is set last.
       if (isReorgWizMode() ){
    getPS().setHelpBook("vdktrew");
     getPS().setHelpTopic("vdktrewTable_LOB_Storage_Page");}
     if(isASMMode())
     {
    getPS().setHelpBook("master");
     getPS().setHelpTopic("vtzTable_Property_Sheet_Lob_Storage_Page");
     }
        super.onSetActive();
    }


}
