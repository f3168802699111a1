/*
 * Supplies the table-partition label texts, image and help topics to the generic partition general
 * page.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.sysman.vbo.vbos.VbosOnePartition;

/**
 * General page for the single partition object.
 *
 */
class VtosOneTablePartitionGenPage extends VtosOnePartitionGenPage
{
  public VtosOneTablePartitionGenPage(VbosOnePartition obj,
                                      VtosOneTablePartition tmo)
  {
    super(obj, tmo);
  }


  protected String getPartitionedObjectLabel()
  {
    return msgBundle.getMessage("3079", false);
  }


  protected String getBlocksLabel()
  {
    return msgBundle.getMessage("3092", false);
  }


  protected ImageCanvas getImage()
  {
    return (new ImageCanvas(getImgBundle().getImage("1012")));
  }


  /**
   * The base activation runs first, so the help set here replaces whatever it set; in ASM mode
   * this page sets nothing and the base's help stays.
   */
  public void onSetActive()
    {
        super.onSetActive();

        if(isReorgWizMode())
        {
            getPS().setHelpBook("vdktrew");
            getPS().setHelpTopic("vdktrewTable_Partition_General_Page");
        }
        else if(!isASMMode())
        {
            getPS().setHelpBook("master");
            getPS().setHelpTopic("VtosOneTablePartitionGenPage");

        }
    }
}
