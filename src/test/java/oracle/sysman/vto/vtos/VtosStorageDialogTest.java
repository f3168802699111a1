package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;

import org.junit.jupiter.api.Test;

/**
 * The storage dialog of a LOB's data segment shows the stored minimum number of extents, also one
 * above the percent-increase limit of 100. It needs a display.
 */
class VtosStorageDialogTest
{
  @Test
  void minExtentsAboveOneHundredIsShown() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    StorageAttribute attributes = new StorageAttribute();
    attributes.minExtent = 150;
    BufferedFrame frame = new BufferedFrame("Storage");
    VtosStorageDialog dialog = new VtosStorageDialog(frame, "LOB", null, attributes, 0xFFFF, false, true);
    try
    {
      Field field = VtosStorageDialog.class.getDeclaredField("minExtentField");
      field.setAccessible(true);
      assertEquals("150", ((LWTextComponent)field.get(dialog)).getText());
    }
    finally
    {
      dialog.dispose();
      frame.dispose();
    }
  }
}
