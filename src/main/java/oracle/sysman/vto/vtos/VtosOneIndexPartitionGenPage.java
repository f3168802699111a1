/*
 * Supplies the index-partition labels and image to the shared partition general page, and after
 * the base activation swaps the help book and topic for reorg-wizard mode or, outside ASM mode,
 * for this page.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.sysman.vbo.vbos.VbosOnePartition;

class VtosOneIndexPartitionGenPage extends VtosOnePartitionGenPage
{
  public VtosOneIndexPartitionGenPage(
            VbosOnePartition obj,
            VtosOneIndexPartition vtosObj
            )
  {
    super( obj, vtosObj );
  }

  protected String getPartitionedObjectLabel()
  {
    return msgBundle.getMessage( "3080", false );
  }
  
  protected String getBlocksLabel()
  {
    return msgBundle.getMessage( "3093", false );
  }
  
  protected ImageCanvas getImage()
  {
    return new ImageCanvas( getImgBundle().getImage( "1013" ) );
  }
  
  public void onSetActive()
  {
    // The base sets help before its own activation, so the assignments below override it; in ASM
    // mode none of them runs and the base's ASM topic stays.
    super.onSetActive();
    if (isReorgWizMode())
    {
      // reorg comment: add this property page to reorg wizard help system
      getPS().setHelpBook("vdktrew");
      getPS().setHelpTopic("vdktrewIndex_Partition_General_Page");              
    } else if(!isASMMode()) {
    getPS().setHelpBook("master");
    getPS().setHelpTopic("VtosOneIndexPartitionGenPage");      
  }
}



  
}
