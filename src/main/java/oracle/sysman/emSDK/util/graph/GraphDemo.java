package oracle.sysman.emSDK.util.graph;

import java.awt.Color;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * Example of the graph library: a double-buffered frame whose GraphPanel draws four databases on a
 * circle, joined by links along which data moves (one link both ways, one broken). Nodes can be
 * dragged; the panel's menu (right button) arranges them again.
 */
public class GraphDemo
{
  public static void main(String[] args)
  {
    Image image = new ImageBundle("Vtos").getImage("1400");
    BufferedFrame frame = new BufferedFrame("Graph");
    GraphPanel graph = new GraphPanel(null, GraphPanel.SHOW_MOVINGDATA, frame,
                                      image.getWidth(null), image.getHeight(null));
    String[] names = {"ORCL", "SALES", "HR", "STANDBY"};
    for (int i = 0; i < names.length; i++)
      graph.addNode(names[i], names[i], image, new String[] {"site " + (i + 1)});
    graph.addEdge(graph.getNode("ORCL"), graph.getNode("SALES"), Color.blue, true, new String[] {"link"}, false);
    graph.addEdge(graph.getNode("SALES"), graph.getNode("ORCL"), Color.blue, true, new String[] {"link"}, false);
    graph.addEdge(graph.getNode("ORCL"), graph.getNode("HR"), Color.black, false, new String[] {"link"}, false);
    graph.addEdge(graph.getNode("ORCL"), graph.getNode("STANDBY"), Color.red, true, new String[] {"broken"}, true);
    frame.add(graph);
    frame.setSize(500, 400);
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        System.exit(0);
      }
    });
    frame.setVisible(true);
    graph.start();
  }
}
