package oracle.sysman.vto.olap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfoHelper;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.portable.OutputStream;

/**
 * The cube wizard's dimension page adds each dimension chosen to the cube; in the console the
 * cube is the management server's, so the dimension's description goes over the process ORB,
 * which carries no null wide string.
 */
class CubeWizardAddDimPageTest
{
  @Test
  void dimensionChosenIsSentOverTheOrb()
  {
    List<CubeDimensionInfo> sent = new ArrayList<>();
    Cube cube = (Cube)Proxy.newProxyInstance(Cube.class.getClassLoader(), new Class<?>[] {Cube.class},
      (proxy, method, args) -> {
        if (method.getName().equals("addDimension"))
        {
          // marshalled as the cube's stub does
          OutputStream out = (OutputStream)VxxoEMORB.getDefaultORB().create_output_stream();
          CubeDimensionInfoHelper.write(out, (CubeDimensionInfo)args[0]);
          sent.add((CubeDimensionInfo)args[0]);
          return 0;
        }
        return null;
      });

    new CubeWizardAddDimPage(cube).addSelectedItems(new String[] {"SYSTEM.GEO"});

    assertEquals(1, sent.size());
    assertEquals("GEO", sent.get(0).alias);
  }
}
