/*
 * Builds a demo panel with one data set shown as a pie chart and a bar chart in a splitter and a
 * legend to the east. Buttons and checkboxes along the south change the data and the charts live.
 * The bar chart and the legend also see a second data set that holds one fixed "mark" datum. The
 * listeners share the chart, legend and checkbox fields, and the handlers that add or swap
 * components call _relayout afterward. main puts the panel in a Frame so it runs as an
 * application.
 */
package oracle.sysman.charts;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.splitter.Splitter;

/**
 * Test harness for charts.
 */
public class ChartTest extends BufferedApplet
{
  public ChartTest()
  {
    setBackground(new Color(204, 204, 204));

    _data = new VectorChartData();
    _markData = new VectorChartData();
    // The mark datum has value 900, below the fixed 1000 maximum that both bar appearance
    // controllers report.
    _markData.add(new ChartDatum(900, "mark", new Color(153, 0, 0)));

    _pie = new PieChart(_data);
    // The legend reads the union of both data sets, so it lists the mark as well as the user data.
    _legend = new ChartLegend(new UnionChartData(_data, _markData));


    _bar = new BarChart(_data, _markData);
    // Both controllers are built up front so the 3D checkbox only swaps between them.
    _appear2d = new MyAC2D(_bar);
    _appear3d = new MyAC3D(_bar);
    // Starts in 3D to match the checkbox, which is created checked.
    _bar.setAppearanceController(_appear3d);

    // Angles run 0 to 359; wrapping lets stepping past either end continue from the other end.
    _startAngleSpin = new NumericSpinBox(0, 359);
    _startAngleSpin.setIntValue(_pie.getStartAngle());
    _startAngleSpin.setWrapping(true);
    _startAngleSpin.addSpinBoxListener(
       new SpinBoxListener()
       {
         public void spinBoxValueChanged(SpinBoxEvent event)
         {
           NumericSpinBox src = (NumericSpinBox) event.getSource();

           _pie.setStartAngle(src.getIntValue());
         }
       }
    );

    PushButton addDatumPB = new PushButton("New datum!");
    addDatumPB.addActionListener(
       new ActionListener()
       {
         public void actionPerformed(ActionEvent event)
         {
           ChartDatum cd = _getRandomChartDatum();
           // The value is 0 to 999 from _getRandomChartDatum, and the pie and bar charts share
           // _data.
           _data.add(cd);
         }
       }
    );

    PushButton recolorPB = new PushButton("Recolor all!");

    recolorPB.addActionListener(
       new ActionListener()
       {
         public void actionPerformed(ActionEvent event)
         {
           // Recolors only _data, so the mark datum keeps its color.
           for (int i = 0; i < _data.getDatumCount(); i++)
             _data.getDatum(i).setFillColor(_randomColor());
         }
       }
    );

    _legendCheck = new LWCheckbox("Legend?", true);

    _legendCheck.addItemListener(
       new ItemListener()
       {
         public void itemStateChanged(ItemEvent event)
         {
           // Re-adding puts the legend back in the EAST slot; without _relayout the change would
           // not show until some later layout.
           if (_legendCheck.getState())
             add(_legend, BorderLayout.EAST);
           else
             remove(_legend);
           _relayout();
         }
       }
    );

    _bar3DCheck = new LWCheckbox("Bar 3D?", true);
    _bar3DCheck.addItemListener(
       new ItemListener()
       {
         public void itemStateChanged(ItemEvent event)
         {
           if (_bar3DCheck.getState())
             _bar.setAppearanceController(_appear3d);
           else
             _bar.setAppearanceController(_appear2d);
           _relayout();
         }
       }
    );

    _horizSplitCheck = new LWCheckbox("Horizontal split?", true);
    _horizSplitCheck.addItemListener(
       new ItemListener()
       {
         public void itemStateChanged(ItemEvent ie)
         {
           // The splitter changes orientation in place, so this handler needs no relayout.
           _chartSplitter.setHorizontal(_horizSplitCheck.getState());
         }
       }
    );

    LWContainer buttonArea = new LWContainer(new FlowLayout(FlowLayout.LEFT));
    buttonArea.add(addDatumPB);
    buttonArea.add(recolorPB);
    buttonArea.add(_startAngleSpin);
    buttonArea.add(_horizSplitCheck);
    buttonArea.add(_legendCheck);
    buttonArea.add(_bar3DCheck);


    // The initial orientation comes from the checkbox so the two agree from the start.
    _chartSplitter = new Splitter(_pie, _bar, _horizSplitCheck.getState());

    BorderLayout myBL = new BorderLayout();
    // 15-pixel horizontal gap between the center splitter and the legend.
    myBL.setHgap(15);
    setLayout(myBL);
    add(_chartSplitter, BorderLayout.CENTER);
    add(_legend, BorderLayout.EAST);
    add(buttonArea, BorderLayout.SOUTH);
  }

  // Lays out all the components again.
  private void _relayout()
  {
    // invalidate marks this container stale so that the following validate really lays it out
    // again instead of skipping a container already valid.
    invalidate();
    validate();
  }

  // Gets a random datum.
  private static ChartDatum _getRandomChartDatum()
  {
    // Example: a draw of 437 gives value 437 and label "label437".
    int ranNum = _randomInt(_sMAX_VALUE);
    return new ChartDatum(ranNum, "label" + ranNum, _randomColor());
  }

  // Gets a random color.
  private static Color _randomColor()
  {
    // Each channel is 0 to 254, since _randomInt excludes its bound.
    return new Color(_randomInt(255), _randomInt(255), _randomInt(255));
  }

  // Gets a random int up to 'bound'.
  private static int _randomInt(int bound)
  {
    // Math.random is in [0, 1), so the result is 0 to bound-1; bound 0 gives 0.
    return (int) (Math.random() * bound);
  }

  // Returns str repeated cnt times.
  private static String _replicateString(String str, int cnt)
  {
    // Capacity is preset to the final length; cnt 0 yields an empty string. Example: ("ab", 3)
    // gives "ababab".
    StringBuffer sb = new StringBuffer(str.length() * cnt);

    for (int i = 0; i < cnt; i++)
      sb.append(str);

    return sb.toString();
  }

  public static void main(String args[])
  {
    ChartTest applet = new ChartTest();
    Frame     test   = new Frame("chart test");

    test.addWindowListener(
       new WindowAdapter()
       {
         public void windowClosing(WindowEvent wse)
         {
           // Closing the window ends the whole JVM.
           System.exit(0);
         }
       }
    );

    test.setLayout(new BorderLayout());
    test.add(applet, BorderLayout.CENTER);
    // pack sizes the frame from the components' preferred sizes, the legend's included.
    test.pack();
    test.setVisible(true);
  }

  private PieChart _pie;
  private BarChart _bar;
  private ChartLegend _legend;
  private ChartData _data;
  private ChartData _markData;
  private NumericSpinBox _startAngleSpin;
  private ChartContainer _pieContainer;
  private LWCheckbox _horizSplitCheck;
  private LWCheckbox _bar3DCheck;
  private LWCheckbox _legendCheck;
  private Splitter _chartSplitter;
  private BarChartAppearanceController _appear2d, _appear3d;

  /**
   * Exclusive upper bound for random datum values, so new data stay under the controllers' fixed
   * 1000 maximum.
   */
  private static final int    _sMAX_VALUE    = 1000;

  // 2D AC.
  private class MyAC2D extends DefaultBarChartAppearanceController
  {
    public MyAC2D(BarChart chart)
    {
      super(chart);
    }

    /**
     * Zero depth draws flat bars.
     */
    public final int getBarDepth()
    {
      return 0;
    }

    /**
     * In non-square mode updateMeasures subtracts the depth component from the width, which is 0
     * here because the depth is 0.
     */
    protected final boolean areBarsSquare()
    {
      return false;
    }

    public int getMaximumDisplayedValue()
    {
      // A fixed top for the value scale in place of the data maximum, so labels and bar heights
      // stay on one scale as random data are added.
      return 1000;
    }
  }

  // 3D AC.
  private class MyAC3D extends DefaultBarChartAppearanceController
  {
    public MyAC3D(BarChart chart)
    {
      super(chart);
    }

    /**
     * Same fixed 1000 maximum as MyAC2D; depth and square bars keep the defaults.
     */
    public int getMaximumDisplayedValue()
    {
      return 1000;
    }
  }

}
