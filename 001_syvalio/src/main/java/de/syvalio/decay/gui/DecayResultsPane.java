/*
 * Draws two linked charts: an upper one with two water-content series and a lower one with a
 * single index series, plus a slider that picks an 8760-step window over that index. Result
 * callbacks append to or replace the series under a shared lock and then fire dataset changes. The
 * slider listens to the water-content dataset to size its range, and MyMarker listens to the
 * slider to shade everything outside the window and recompute the windowed index. An overlay shows
 * two signal-light images, one for the window and one for the whole series, with tooltips on hover
 * and help on click. Both plots share one domain axis object; setAxis swaps it, and updateClimate
 * moves all charts between a plain hour axis (start 0) and a calendar start in milliseconds.
 */
package de.syvalio.decay.gui;

import de.syvalio.decay.DecaySporeDataListener;
import de.syvalio.decay.types.DecayCaseType;
import de.syvalio.gui.translation.Translator;
import de.syvalio.post.Config;
import de.syvalio.post.PostData;
import de.syvalio.post.data.AxisScaling;
import de.syvalio.post.data.ExpositionClass;
import de.syvalio.post.data.SignalLight;
import de.syvalio.post.gui.ChartUtil;
import de.syvalio.post.gui.ExportResult;
import de.syvalio.post.gui.MenuAction;
import de.syvalio.post.gui.ResultsPane;
import de.syvalio.post.gui.model.ResultsXYDataset;
import de.syvalio.post.gui.model.ResultsXYDatasetSplitted;
import de.syvalio.post.gui.util.AbstractNumberAxis;
import de.syvalio.post.gui.util.DualSignalLightOverlay;
import de.syvalio.post.gui.util.GuiUtil;
import de.syvalio.post.jfree.chart.axis.WUFIMonthPeriodAxis;
import de.syvalio.post.jfree.chart.axis.WUFIPeriodAxis;
import de.syvalio.post.jfree.chart.axis.WUFIQuarterPeriodAxis;
import de.syvalio.post.jfree.chart.renderer.xy.WUFIXYItemRenderer;
import de.syvalio.post.jfree.data.time.WufiMillisecond;
import de.syvalio.post.jfree.data.time.WufiSecond;
import de.syvalio.post.util.Formats;
import de.syvalio.post.util.help.JavaHelp;
import de.syvalio.post.wufi1d.UpdateListener;
import de.syvalio.time.WufiLocalDateTime;
import de.syvalio.types.wufi1d.ClimateDataType;
import de.syvalio.unit.UnitDescriptions;

import it.unimi.dsi.fastutil.doubles.DoubleArrayList;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.nio.DoubleBuffer;
import java.text.DecimalFormat;
import java.time.format.DateTimeParseException;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jiconfont.icons.FontAwesome;

import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisSpace;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.TickUnits;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.IntervalMarker;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.ui.Layer;
import org.jfree.chart.ui.RectangleEdge;
import org.jfree.chart.ui.RectangleInsets;
import org.jfree.data.Range;
import org.jfree.data.general.DatasetChangeEvent;
import org.jfree.data.general.DatasetChangeListener;
import org.jfree.data.time.RegularTimePeriod;
import org.jfree.data.time.TimePeriod;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DecayResultsPane extends ResultsPane implements UpdateListener, DecaySporeDataListener {

	private static final long serialVersionUID = -8292933177029632597L;

	private static final Logger logger = LoggerFactory.getLogger(DecayResultsPane.class);

	/**
	 * Holds two series: index 0 is filled by criticalWaterContentChanged and index 1 by
	 * waterContentChanged. The slider listens to this dataset to size its range.
	 */
	private final ResultsXYDataset dsWaterContent;

	/**
	 * Single series filled by growthChanged. Its start and end indices are set by MyMarker and
	 * read back to compute the windowed index.
	 */
	private final ResultsXYDatasetSplitted dsAbsolute;

	private final ChartPanel cpAbsolute;

	private final ChartPanel cpWaterContent;
	/**
	 * Format strings with two %s slots, filled with the signal model and the index formatted as
	 * "0.#" when the mouse is over the left or right signal light.
	 */
	private final String toolTipTextSelection;
	private final String toolTipTextEntire;
	/**
	 * Shades the plot outside the slider window on both charts.
	 */
	private final MyMarker marker;

	private final ObjectProperty<AxisScaling> axisProperty;
	/**
	 * The domain axis created with the water-content chart. setAxis falls back to it, and
	 * updateClimate compares against it to tell the plain axis from a period axis.
	 */
	private final ValueAxis defaultAxis;

	private final MySlider slider;
	/**
	 * Guards series mutation in the result callbacks, slider range updates and marker
	 * recalculation, so these never interleave on the shared lists.
	 */
	private final Object lock;
	private final SignalLight signalLight;
	private final DualSignalLightOverlay signalOverlay;

	/**
	 * Index read at the end of the current slider window, scaled up when the window spans fewer
	 * than 8760 time units.
	 */
	private double mouldIndex;
	/**
	 * Largest non-null value in the whole index series, or 0 when there is none.
	 */
	private double mouldIndexTotal;
	/**
	 * 0 means the domain is plain time steps; any other value is a calendar start in milliseconds,
	 * and one index step then spans 3,600,000 ms.
	 */
	private long startTime;
	private long endTime;
	/**
	 * Start to restore the next time a period axis is chosen, kept even while the plain axis shows
	 * a start of 0.
	 */
	private long oldStartTime;
	private ExpositionClass signalModel;
	/**
	 * Screen bounds of the left and right overlay images, copied before each hit test on mouse
	 * move.
	 */
	private final Rectangle signalRect;
	private final Rectangle signalRectTotal;

	public DecayResultsPane(DecayCaseType dectype, long startTime, Color color) throws HeadlessException {
		super();
		this.axisProperty = new SimpleObjectProperty<>(Config.getInstance().getUsedAxisScaling());
		this.mouldIndex = 0;
		this.mouldIndexTotal = 0;
		this.startTime = startTime;
		this.signalLight = new SignalLight();

		signalRect = new Rectangle();
		signalRectTotal = new Rectangle();

		// The listener fires only on change, so the initial value is applied separately by the
		// setAxis call at the end of the constructor.
		this.axisProperty.addListener((observable, oldValue, newValue) -> {
			setAxis(newValue);
		});
		this.axisProperty.bind(Config.getInstance().usedAxes());

		final Dimension dim = new Dimension(120, 80);

		toolTipTextSelection = "<html>" + Translator.translate("assessment.for.selection")
				+ "<br><strong>%s</strong><br>" + Translator.translate("decay.risk.index") + ": %s "
				+ UnitDescriptions.unit(DecayUnitDescription.ABSOLUTE) + "</html>";
		toolTipTextEntire = "<html>" + Translator.translate("assessment.for.entire") + "<br><strong>%s</strong><br>"
				+ Translator.translate("decay.risk.index") + ": %s "
				+ UnitDescriptions.unit(DecayUnitDescription.ABSOLUTE) + "</html>";
		lock = new Object();

		final String hourUnit = UnitDescriptions.full(UnitDescriptions.HOUR);
		final String massUnit = UnitDescriptions.full(UnitDescriptions.WATER_CONTENT);
		dsWaterContent = new ResultsXYDataset(2, massUnit, startTime, new Color[] { Color.red, Color.blue },
				new String[] { Translator.translate("water.content.critical"),
						Translator.translate("water.content.spore") });

		// A nonzero start gives a one-millisecond placeholder range at that start, for example [S,
		// S+1]; otherwise the range is [0, 1].
		final Range range = startTime > 0 ? new Range(startTime, startTime + 1) : new Range(0, 1);

		cpWaterContent = ChartUtil.createChart("", hourUnit, massUnit, null, new MyNumberAxis(), dsWaterContent, range, null, true, true);
		defaultAxis = cpWaterContent.getChart().getXYPlot().getDomainAxis();
		cpWaterContent.setMinimumSize(dim);
		cpWaterContent.setPreferredSize(dim);
		cpWaterContent.setDisplayToolTips(true);
		cpWaterContent.setInitialDelay(0);
		cpWaterContent.setReshowDelay(500);
		cpWaterContent.setDismissDelay(4000);
		cpWaterContent.addChartMouseListener(new ChartMouseListener() {

			@Override
			public void chartMouseClicked(ChartMouseEvent event) {
				// A left click on either signal light opens the help topic for the signal display.
				// Clicks elsewhere do nothing here.
				if (event.getTrigger().getButton() == MouseEvent.BUTTON1) {
					final Point point = event.getTrigger().getPoint();

					if (signalRect.contains(point) || signalRectTotal.contains(point)) {
						JavaHelp.setCurrentID("panel.results.signal", true);
					}
				}
			}

			@Override
			public void chartMouseMoved(ChartMouseEvent event) {
				final Point point = event.getTrigger().getPoint();

				// The overlay sets its image bounds while painting, so they are copied again
				// before every hit test.
				updateSignalRects();

				if (signalRect.contains(point)) {
					// "0.#" keeps at most one decimal: 2.46 becomes "2.5" and 3.0 becomes "3".
					cpWaterContent.setToolTipText(toolTipTextSelection.formatted(signalModel,
							new DecimalFormat("0.#").format(mouldIndex)));
				} else if (signalRectTotal.contains(point)) {
					cpWaterContent.setToolTipText(toolTipTextEntire.formatted(signalModel,
							new DecimalFormat("0.#").format(mouldIndexTotal)));
				} else {
					cpWaterContent.setToolTipText(null);
				}
			}
		});
		setChartPanelProperties(cpWaterContent, true, true, false, false, true, startTime);

		signalOverlay = new DualSignalLightOverlay();
		// Both lights start with the neutral image until an index has been computed.
		final Image image = signalLight.none();
		signalOverlay.setLeftImage(image);
		signalOverlay.setRightImage(image);

		cpWaterContent.addOverlay(signalOverlay);

		final String absLabel = UnitDescriptions.full(DecayUnitDescription.ABSOLUTE);
		dsAbsolute = new ResultsXYDatasetSplitted(1, absLabel, startTime, new Color[] { color },
				new String[] { dectype.description().get() });
		cpAbsolute = ChartUtil.createChart("", hourUnit, absLabel, null, new MyNumberAxis(), dsAbsolute, range,
				new Range(0, 6), true, true);
		cpAbsolute.setMinimumSize(dim);
		cpAbsolute.setPreferredSize(dim);
		// The dataset is given its chart so it can act on it when legend or colour change later.
		dsAbsolute.setChart(cpAbsolute.getChart());
		setChartPanelProperties(cpAbsolute, true, true, true, true, true, startTime);
		cpAbsolute.getChart().getXYPlot().getRenderer().setSeriesStroke(0, new BasicStroke(2));

		// Pads both charts horizontally by the overlay image width so the plots leave room for the
		// lights. A 32-pixel image gives 36 on the left and 24 on the right; with no image the
		// values are 4 and -8.
		final int xOffSet = image == null ? 0 : image.getWidth(null);
		final int xl = xOffSet + 4;
		final int xr = xOffSet - 8;
		final JFreeChart waterContentChart = cpWaterContent.getChart();
		final RectangleInsets waterContentPadding = waterContentChart.getPadding();
		waterContentChart.setPadding(new RectangleInsets(waterContentPadding.getTop(), xl, waterContentPadding.getBottom(), xr));
		final JFreeChart absoluteChart = cpAbsolute.getChart();
		final RectangleInsets absolutePadding = absoluteChart.getPadding();
		absoluteChart.setPadding(new RectangleInsets(absolutePadding.getTop(), xl, absolutePadding.getBottom(), xr));

		// Must be built before the slider, whose constructor registers it as a change listener,
		// and after cpAbsolute, whose background colour it uses.
		marker = new MyMarker(startTime);

		final XYPlot waterContentPlot = cpWaterContent.getChart().getXYPlot();
		final XYPlot absolutePlot = cpAbsolute.getChart().getXYPlot();

		absolutePlot.addDomainMarker(marker.beforeWindow, Layer.FOREGROUND);
		absolutePlot.addDomainMarker(marker.afterWindow, Layer.FOREGROUND);
		waterContentPlot.addDomainMarker(marker.beforeWindow, Layer.FOREGROUND);
		waterContentPlot.addDomainMarker(marker.afterWindow, Layer.FOREGROUND);

		// Both plots now draw against one axis object, so zooming or panning either chart moves
		// both, and setAxis replaces it on both at once.
		absolutePlot.setDomainAxis(waterContentPlot.getDomainAxis());

		if (absolutePlot.getRangeAxis() instanceof NumberAxis a) {
			final TickUnits standardUnits = (TickUnits) a.getStandardTickUnits();
			final TickUnits coarseUnits = new TickUnits();
			// Keeps only the standard tick units from position 14 onward, so the index axis skips
			// the finest tick spacings.
			for (int i = 14; i < standardUnits.size(); i++) {
				coarseUnits.add(standardUnits.get(i));
			}
			a.setStandardTickUnits(coarseUnits);
		}

		final JPanel panel = new JPanel(new BorderLayout());
		panel.add(cpAbsolute, BorderLayout.CENTER);

		slider = new MySlider(SwingConstants.HORIZONTAL, 0, 100, 0);
		if (absolutePlot.getRenderer() instanceof WUFIXYItemRenderer r) {
			r.setHighlight(8760);
		}
		// The slider recomputes its maximum each time the water-content dataset changes.
		dsWaterContent.addChangeListener(slider);
		panel.add(slider, BorderLayout.PAGE_END);

		final JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, cpWaterContent, panel);
		splitPane.setResizeWeight(0.5);

		final Border emptyBorder = BorderFactory.createEmptyBorder(0, 0, 0, 0);
		final CompoundBorder innerBorder = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(1),
				BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cpWaterContent.setBorder(BorderFactory.createCompoundBorder(emptyBorder, innerBorder));
		panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0),
				BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(1),
						BorderFactory.createEmptyBorder(4, 0, 0, 0))));
		splitPane.setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 0));

		// The upper chart's menu exports or copies both datasets (currentResult); the lower
		// chart's menu uses only the index dataset (allResults).
		final JPopupMenu popupMenu1 = cpWaterContent.getPopupMenu();
		final var exportAction = new MenuAction("export", GuiUtil.fromIconCode(FontAwesome.FILE_TEXT_O)) {

			private static final long serialVersionUID = -2333217646853800971L;

			@Override
			public void actionPerformed(ActionEvent e) {
				DecayResultsPane.this.exportAsFile(currentResult());
			}
		};
		final var exportAllAction = new MenuAction("export", GuiUtil.fromIconCode(FontAwesome.FILE_TEXT_O)) {

			private static final long serialVersionUID = -3010910001540937783L;

			@Override
			public void actionPerformed(ActionEvent e) {
				DecayResultsPane.this.exportAsFile(allResults());
			}
		};
		final var copyAction = new MenuAction("copyToClipboard", GuiUtil.fromIconCode(FontAwesome.CLIPBOARD)) {

			@Override
			public void actionPerformed(ActionEvent e) {
				DecayResultsPane.this.copyToClipboard(currentResult());
			}
		};
		copyAction.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK));
		final var copyAllAction = new MenuAction("copyToClipboard", GuiUtil.fromIconCode(FontAwesome.CLIPBOARD)) {

			@Override
			public void actionPerformed(ActionEvent e) {
				DecayResultsPane.this.copyToClipboard(allResults());
			}
		};
		copyAllAction.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK));

		popupMenu1.insert(exportAction, 0);
		popupMenu1.insert(copyAction, 1);
		popupMenu1.insert(new JPopupMenu.Separator(), 2);

		final JPopupMenu popupMenu2 = cpAbsolute.getPopupMenu();
		popupMenu2.insert(exportAllAction, 0);
		popupMenu2.insert(copyAllAction, 1);
		popupMenu2.insert(new JPopupMenu.Separator(), 2);

		add(splitPane);

		setAxis(axisProperty.get());

		dectype.description().addListener((observable, oldValue, newValue) -> {
			logger.debug("legend changed to {}", newValue);
			dsAbsolute.setLegend(newValue);
		});

		// subscribe calls the consumer at once with the current model and again on each change, so
		// both lights are drawn right after construction.
		dectype.signalModelProperty().subscribe(m -> {
			signalModel = m;
			updateSignalImage();
			updateSignalImageTotal();
		});

		dectype.colorProperty().addListener((observable, oldValue, newValue) -> {
			dsAbsolute.setColor(newValue);
		});

		dectype.getData().observableItems().addListener((observable, oldValue, newValue) -> {
			logger.debug("changed items");
			// Rebuilds the time values from the climate items. The index dataset shares the same
			// list object, so both datasets stay in step.
			dsWaterContent.time = new DoubleArrayList(newValue.stream().mapToDouble(ClimateDataType::getTime).toArray());
			dsAbsolute.time = dsWaterContent.time;
			dsAbsolute.clear(null);
		});
		// A start date that does not parse with the configured format is ignored, and the charts
		// keep their current start.
		dectype.startDateProperty().addListener((observable, oldValue, newValue) -> {
			if (newValue != null) {
				try {
					final var ws = WufiLocalDateTime.parse(newValue, Formats.getDateFormat());
					updateClimate(ws.toWufiCalendarMillis());
				} catch (DateTimeParseException e) {
					// swallow
				}
			}
		});
	}

	public ResultsXYDataset getDatasetAbsolute() {
		return dsAbsolute;
	}

	/**
	 * Sets zoom, pan, auto-range and legend for one chart. A nonzero startTime replaces the domain
	 * axis with a quarter-period axis fixed to [startTime, startTime+1]; otherwise the plot's
	 * ResultsXYDataset gets start 0 and a change event.
	 */
	private void setChartPanelProperties(ChartPanel cp, boolean zoomable, boolean pannable,
			boolean rangeDefaultAutoRange, boolean autoRangeIncludesZero, boolean addLegend, long startTime) {
		cp.setRangeZoomable(zoomable);
		cp.setDomainZoomable(zoomable);

		final JFreeChart chart = cp.getChart();
		final XYPlot xyplot = chart.getXYPlot();
		xyplot.setRangePannable(pannable);
		xyplot.setDomainPannable(pannable);

		final ValueAxis domainAxis = xyplot.getDomainAxis();
		domainAxis.setAutoRange(rangeDefaultAutoRange);
		final ValueAxis rangeAxis = xyplot.getRangeAxis();
		rangeAxis.setAutoRange(rangeDefaultAutoRange);
		if (rangeAxis instanceof NumberAxis a) {
			a.setAutoRangeIncludesZero(autoRangeIncludesZero);
		}
		if (addLegend) {
			final LegendTitle legend = new LegendTitle(xyplot);
			legend.setPosition(RectangleEdge.TOP);
			chart.addLegend(legend);
		}
		if (startTime != 0) {
			final ValueAxis oldDomainAxis = xyplot.getDomainAxis();
			final ValueAxis newDomainAxis = new WUFIQuarterPeriodAxis("");
			newDomainAxis.setAxisLinePaint(oldDomainAxis.getAxisLinePaint());
			newDomainAxis.setAxisLineStroke(oldDomainAxis.getAxisLineStroke());
			newDomainAxis.setLabelFont(oldDomainAxis.getLabelFont());
			newDomainAxis.setLabelPaint(oldDomainAxis.getLabelPaint());
			newDomainAxis.setTickLabelPaint(oldDomainAxis.getTickLabelPaint());
			newDomainAxis.setTickMarkPaint(oldDomainAxis.getTickMarkPaint());
			final Range r = new Range(startTime, startTime + 1);
			newDomainAxis.setRange(r);
			newDomainAxis.setDefaultAutoRange(r);
			newDomainAxis.setTickMarkInsideLength(0);
			newDomainAxis.setTickMarkOutsideLength(0);

			xyplot.setDomainAxis(newDomainAxis);
		} else if (xyplot.getDataset(0) instanceof ResultsXYDataset ds) {
			ds.setStartTime(startTime);
			ds.fireDatasetChanged();
		}
	}

	private void setAxis(AxisScaling newAxis) {
		ValueAxis newDomainAxis;
		boolean periodAxis = false;
		Class<? extends RegularTimePeriod> oldPeriod = null;
		// MONTHS and QUARTERS build a fresh period axis; null or any other value reuses
		// defaultAxis.
		newDomainAxis = switch (newAxis) {
		case MONTHS -> new WUFIMonthPeriodAxis("");
		case QUARTERS -> new WUFIQuarterPeriodAxis("");
		case null, default -> defaultAxis;
		};
		if (newDomainAxis instanceof WUFIPeriodAxis a) {
			periodAxis = true;
			oldPeriod = a.getAutoRangeTimePeriodClass();
			// The period class is switched to WufiSecond while the old range is copied, then
			// restored at the end of the copy.
			a.setAutoRangeTimePeriodClass(WufiSecond.class);
		}
		final ValueAxis oldDomainAxis = cpWaterContent.getChart().getXYPlot().getDomainAxis();
		newDomainAxis.setAxisLinePaint(oldDomainAxis.getAxisLinePaint());
		newDomainAxis.setAxisLineStroke(oldDomainAxis.getAxisLineStroke());
		newDomainAxis.setLabelFont(oldDomainAxis.getLabelFont());
		newDomainAxis.setLabelPaint(oldDomainAxis.getLabelPaint());
		newDomainAxis.setTickLabelPaint(oldDomainAxis.getTickLabelPaint());
		newDomainAxis.setTickMarkPaint(oldDomainAxis.getTickMarkPaint());
		newDomainAxis.setAutoRange(oldDomainAxis.isAutoRange());
		newDomainAxis.setRange(oldDomainAxis.getRange());
		newDomainAxis.setDefaultAutoRange(oldDomainAxis.getDefaultAutoRange());
		newDomainAxis.setTickMarkInsideLength(oldDomainAxis.getTickMarkInsideLength());
		newDomainAxis.setTickMarkOutsideLength(oldDomainAxis.getTickMarkOutsideLength());
		if (periodAxis) {
			((WUFIPeriodAxis) newDomainAxis).setAutoRangeTimePeriodClass(oldPeriod);
		}
		cpWaterContent.getChart().getXYPlot().setDomainAxis(newDomainAxis);
		cpAbsolute.getChart().getXYPlot().setDomainAxis(newDomainAxis);
		final long newStartTime = startTime;
		// On the first call oldStartTime is still 0, so it takes the current start.
		if (oldStartTime == 0) {
			oldStartTime = startTime;
		}
		if (periodAxis) {
			updateClimate(oldStartTime);
		} else {
			updateClimate(0);
		}
		if (newStartTime != 0) {
			oldStartTime = newStartTime;
		}
	}

	@Override
	protected Collection<ExportResult> currentResult() {

		return List.of(new ExportResult(dsWaterContent, true), new ExportResult(dsAbsolute, false));
	}

	@Override
	protected Collection<ExportResult> allResults() {
		return List.of(new ExportResult(dsAbsolute, true));
	}

	/**
	 * Moves all charts and the marker to a new start. It only runs when a period axis is shown, a
	 * calendar start is already active, or the new start is 0. Otherwise newStartTime is only stored
	 * for the next switch to a period axis.
	 */
	private void updateClimate(long newStartTime) {
		if (!Objects.equals(cpWaterContent.getChart().getXYPlot().getDomainAxis(), defaultAxis) || startTime != 0
				|| newStartTime == 0) {
			// With no end yet, the end is set one unit past the start. Otherwise the span is kept:
			// start 0 and end 100 moved to 1000 gives an end of 1100.
			if (endTime == 0) {
				endTime = newStartTime + 1;
			} else {
				endTime = newStartTime + endTime - startTime;
			}
			if (startTime != newStartTime) {
				oldStartTime = newStartTime;
			}
			startTime = newStartTime;

			updateCharts();
			marker.setStartTime(newStartTime);
			// Recomputes the shaded window at the new start, using the slider's current value.
			marker.stateChanged(new ChangeEvent(slider));
			dsWaterContent.setStartTime(newStartTime);
			dsAbsolute.setStartTime(newStartTime);
			cpWaterContent.restoreAutoBounds();
			cpAbsolute.restoreAutoBounds();

			// A lower bound of -1 after restoring auto bounds is replaced with [0, 1] on both
			// shared axes.
			if (cpWaterContent.getChart().getXYPlot().getDomainAxis().getRange().getLowerBound() == -1) {
				final Range r = new Range(0, 1);
				for (ChartPanel cp : new ChartPanel[] { cpWaterContent, cpAbsolute }) {
					cp.getChart().getXYPlot().getDomainAxis().setRange(r);
				}
			}
		} else {
			oldStartTime = newStartTime;
		}
	}

	@Override
	public void criticalWaterContentChanged(PostData d, int set, List<Double> values) {
		synchronized (lock) {

			final List<Double> series = dsWaterContent.data.getFirst();
			// Incremental update: values are the full series so far. With 3 stored and 5 given,
			// n=4 and m=3, so values 3 and 4 are appended. If values are not longer than the
			// stored series, it is replaced outright. Empty input gives m=-1, clamped to 0, which
			// clears the series.
			final int n = values.size() - 1;
			int m = Math.min(series.size(), n);
			if (m < 0) {
				m = 0;
			}

			if (n <= m) {
				series.clear();
				series.addAll(values);
			} else {
				series.addAll(values.subList(m, n + 1));
			}
			cpWaterContent.restoreAutoBounds();
			dsWaterContent.fireDatasetChanged();
		}
	}

	@Override
	public void growthChanged(PostData d, int set, List<Double> values, List<Double> values2) {
		try {
			synchronized (lock) {

				// Appends or replaces as in criticalWaterContentChanged. For empty values n is -1,
				// so Math.clamp gets a minimum above its maximum and throws; the catch below drops
				// it and the series stays unchanged.
				final List<Double> series = dsAbsolute.data.get(0);
				final int n = values.size() - 1;
				final int m = Math.clamp(series.size(), 0, n);

				if (n <= m) {
					series.clear();
					series.addAll(values);
				} else {
					series.addAll(values.subList(m, n + 1));
				}
				// A longer series can move the window's end onto real data, so the windowed index
				// is recomputed before the change event fires.
				marker.stateChanged(new ChangeEvent(slider));
				dsAbsolute.fireDatasetChanged();
				cpAbsolute.restoreAutoBounds();
				updateSignalImageTotal();
			}
		} catch (Exception e) {
			// swallow
		}
	}

	/**
	 * Reads the index at the window end, relative to the window start. If that point lies 0 to
	 * 8760 time units after the start, the value is scaled up; for example 2 over 4380 units
	 * becomes 2 × 8760 / 4380 = 4. A negative end index gives 0 and leaves the left image
	 * unchanged.
	 */
	private void updateSignalImage() {
		final int idx1 = dsAbsolute.getStartIndex();
		final int idx2 = dsAbsolute.getEndIndex();
		if (idx2 > -1) {
			mouldIndex = dsAbsolute.getYValue(0, idx2 - idx1);
			final double h = dsAbsolute.time.get(idx2).doubleValue() - dsAbsolute.time.get(idx1).doubleValue();
			if (h > 0 && h < 8760) {
				mouldIndex = mouldIndex * 8760 / h;
			}
			updateBackgroundImage(h, mouldIndex);
		} else {
			mouldIndex = 0;
		}
	}

	private void updateSignalImageTotal() {
		final List<Double> series = dsAbsolute.data.get(0);
		final int size = series.size();
		// Works only when every index value has a time. Otherwise the total is 0 and the right
		// image is kept.
		if (size > 0 && dsAbsolute.time.size() == size) {

			// Starting from 0 means negative or null values never raise the total.
			double h = 0;
			for (final Double x : series) {
				if (x != null && x > h) {
					h = x;
				}
			}
			mouldIndexTotal = h;

			// The span passed to the light is the last time minus the first.
			h = dsAbsolute.time.getLast() - dsAbsolute.time.getFirst();
			final Image ic = signalLight.getImage(h, mouldIndexTotal, signalModel);
			signalOverlay.setRightImage(ic);
		} else {
			mouldIndexTotal = 0;
		}
	}

	private void updateBackgroundImage(final double h, final double mouldIndex) {
		final Image ic = signalLight.getImage(h, mouldIndex, signalModel);
		signalOverlay.setLeftImage(ic);
	}

	private void updateSignalRects() {
		toRect(signalOverlay.getLeftBounds(), signalRect);
		toRect(signalOverlay.getRightBounds(), signalRectTotal);
	}

	/**
	 * Truncates the double bounds to int pixels; null bounds give an empty rectangle that contains
	 * no point.
	 */
	private static void toRect(Rectangle2D r, Rectangle rect) {
		if (r == null) {
			rect.setBounds(0, 0, 0, 0);
		} else {
			rect.setBounds((int) r.getX(), (int) r.getY(), (int) r.getWidth(), (int) r.getHeight());
		}
	}

	@Override
	public void waterContentChanged(PostData d, int set, List<Double> values) {
		try {
			synchronized (lock) {

				// Fills series 1 the same way as criticalWaterContentChanged. Empty values give
				// m=-1, which clears the series.
				final List<Double> series = dsWaterContent.data.get(1);
				final int n = values.size() - 1;
				final int m = Math.min(series.size(), n);

				if (n <= m) {
					series.clear();
					series.addAll(values);
				} else {
					series.addAll(values.subList(m, n + 1));
				}

				dsWaterContent.fireDatasetChanged();
				cpWaterContent.restoreAutoBounds();
			}
		} catch (Exception e) {
			// swallow
		}
	}

	/**
	 * Setting the slider fires its change listeners, so the marker and the windowed index follow.
	 */
	public void startIndexChanged(int index) {
		slider.setValue(index);
	}

	@Override
	public void calcFinished(boolean success) {
		// Runs on the Swing event thread, re-enables anti-aliasing and makes the current visible
		// range the new default for each chart.
		SwingUtilities.invokeLater(() -> {
			for (ChartPanel cp : new ChartPanel[] { cpWaterContent, cpAbsolute }) {
				cp.getChart().setAntiAlias(true);
				final ValueAxis domainAxis = cp.getChart().getXYPlot().getDomainAxis();
				Class<? extends TimePeriod> oldPeriod = null;
				if (domainAxis instanceof AbstractNumberAxis a) {
					a.adjustDomainTickUnits(domainAxis.getDefaultAutoRange());
				} else if (domainAxis instanceof WUFIPeriodAxis a) {
					oldPeriod = a.getAutoRangeTimePeriodClass();
					// Period axes switch to millisecond granularity while the default range is
					// fixed from the exact current range, and are restored afterwards.
					a.setAutoRangeTimePeriodClass(WufiMillisecond.class);
				}
				domainAxis.setDefaultAutoRange(domainAxis.getRange());
				domainAxis.resizeRange(0);
				if (oldPeriod != null) {
					((WUFIPeriodAxis) domainAxis).setAutoRangeTimePeriodClass(oldPeriod);
				}
			}
		});
	}

	@Override
	public void calcStarted() {
		// Anti-aliasing stays off while the calculation streams data in; calcFinished turns it
		// back on.
		SwingUtilities.invokeLater(() -> {
			cpWaterContent.restoreAutoBounds();
			cpAbsolute.restoreAutoBounds();
			cpWaterContent.getChart().setAntiAlias(false);
			cpAbsolute.getChart().setAntiAlias(false);
		});
	}

	private void updateCharts() {
		// The span is the item count minus one, at least 1. With 101 items and start 0 the range
		// is [0, 100]; with calendar start S it is [S, S + 100 × 3,600,000].
		final Range r = startTime == 0 ? new Range(0, Math.max(dsWaterContent.getItemCount(0) - 1, 1))
				: new Range(startTime, startTime + Math.max(dsWaterContent.getItemCount(0) - 1, 1) * 3_600_000L);
		for (ChartPanel cp : new ChartPanel[] { cpWaterContent, cpAbsolute }) {
			final ValueAxis domainAxis = cp.getChart().getXYPlot().getDomainAxis();
			domainAxis.setRange(r);
			if (domainAxis instanceof AbstractNumberAxis a) {
				a.autoAdjustRange();
				a.adjustDomainTickUnits(r);
			} else if (domainAxis instanceof WUFIPeriodAxis a) {
				final Class<? extends TimePeriod> oldPeriod = a.getAutoRangeTimePeriodClass();
				a.setAutoRangeTimePeriodClass(WufiMillisecond.class);
				if (domainAxis instanceof WUFIQuarterPeriodAxis aa) {
					aa.autoAdjustRange();
				} else if (domainAxis instanceof WUFIMonthPeriodAxis aa) {
					aa.autoAdjustRange();
				}
				a.setAutoRangeTimePeriodClass(oldPeriod);
			}
			domainAxis.resizeRange(0, 0);
			domainAxis.setAutoRange(true);
			domainAxis.setDefaultAutoRange(r);
		}

		// The index axis default range follows its current data. Without data (null range) it is
		// left as it is.
		final XYPlot xyPlot = cpAbsolute.getChart().getXYPlot();
		final ValueAxis yAxis = xyPlot.getRangeAxis();
		final Range r2 = xyPlot.getDataRange(yAxis);
		if (r2 != null) {
			yAxis.setDefaultAutoRange(r2);
			yAxis.setAutoRange(true);
			if (yAxis instanceof AbstractNumberAxis a) {
				a.autoAdjustRange();
			}
		}
	}

	/**
	 * Per-step solver callbacks carry nothing this pane draws, so they are ignored.
	 */
	@Override
	public void stepPerformed(double time, DoubleBuffer te, DoubleBuffer phi,
			DoubleBuffer w, int iterations, double maxError, double tolerance,
			int maxIterations) {
		// do nothing
	}

	@Override
	public void stepInitiated(double startTemperature, DoubleBuffer phi, DoubleBuffer w) {
		// do nothing
	}

	@Override
	public void getBoundaryConditions(DoubleBuffer conditions) {
		// do nothing
	}

	/**
	 * Range axis that gives both charts the same left axis width so their plots line up.
	 */
	private class MyNumberAxis extends AbstractNumberAxis {
		private static final long serialVersionUID = -2146950302306751049L;

		/**
		 * Ruft das geerbte reserveSpace() ohne den Abgleich mit der anderen Achse auf.
		 */
		AxisSpace reserveSpaceUnaligned(Graphics2D g2, Plot plot, Rectangle2D dataArea, RectangleEdge edge, AxisSpace state) {
			return super.reserveSpace(g2, plot, dataArea, edge, state);
		}

		/**
		 * Gleicht den linken Achsenabstand beider Diagramme an, damit die Plots bündig untereinander liegen.
		 */
		@Override
		public AxisSpace reserveSpace(Graphics2D g2, Plot plot, Rectangle2D dataArea, RectangleEdge edge,
				AxisSpace space) {

			final var ownSpace = super.reserveSpace(g2, plot, dataArea, edge, space);
			final var waterContentAxis = cpWaterContent.getChart().getXYPlot().getRangeAxis();
			// Calling the other axis's aligning reserveSpace would call back into this one without
			// end, so the unaligned variant is used for another MyNumberAxis.
			final var waterContentSpace = !Objects.equals(waterContentAxis, this)
					? waterContentAxis instanceof MyNumberAxis a ? a.reserveSpaceUnaligned(g2, plot, dataArea, edge, null)
							: waterContentAxis.reserveSpace(g2, plot, dataArea, edge, null)
					: ownSpace;
			final var absoluteAxis = cpAbsolute.getChart().getXYPlot().getRangeAxis();
			final var absoluteSpace = !Objects.equals(absoluteAxis, this)
					? absoluteAxis instanceof MyNumberAxis a ? a.reserveSpaceUnaligned(g2, plot, dataArea, edge, null)
							: absoluteAxis.reserveSpace(g2, plot, dataArea, edge, null)
					: ownSpace;

			ownSpace.setLeft(Math.max(waterContentSpace.getLeft(), absoluteSpace.getLeft()));
			// Widens the right space by the domain axis's right tick-label inset.
			ownSpace.setRight(ownSpace.getRight() + cpWaterContent.getChart().getXYPlot().getDomainAxis().getTickLabelInsets()
					.getRight());

			cpWaterContent.repaint();
			cpAbsolute.repaint();
			return ownSpace;
		}

		@Override
		public void resizeRange(double rangePercent) {
			// Only a reset (0 percent) rebuilds the bounds; other values go straight to the
			// inherited behaviour.
			if (rangePercent == 0) {
				final int n = slider.getValue();
				// Setting the slider to 0 and back to n fires change events, so MyMarker
				// recomputes the window against the new bounds even when n is unchanged (unless n
				// is 0).
				slider.setValue(0);
				cpWaterContent.getChart().getXYPlot().getDomainAxis().setLowerBound(startTime);
				final int s = dsAbsolute.time.size();
				if (s == 0) {
					endTime = startTime;
				} else {
					// With start 0 the end is the last time value. With calendar start S and last
					// time 8759 it is S + 8759 × 3,600,000 − 1000.
					endTime = startTime == 0 ? dsAbsolute.time.get(s - 1).longValue()
							: startTime + dsAbsolute.time.get(s - 1).longValue() * 3600000L - 1000;
				}

				cpWaterContent.getChart().getXYPlot().getDomainAxis().setUpperBound(endTime);

				final XYPlot xyPlot = cpAbsolute.getChart().getXYPlot();
				final ValueAxis absYAxis = xyPlot.getRangeAxis();
				final Range r2 = xyPlot.getDataRange(absYAxis);
				if (r2 != null) {
					absYAxis.setDefaultAutoRange(r2);
					absYAxis.setAutoRange(true);
				}

				slider.setValue(n);
				slider.update();
			}
			super.resizeRange(rangePercent);
		}
	}

	/**
	 * Keeps two shaded intervals, before and after the slider window, and pushes the window into
	 * the index dataset.
	 */
	class MyMarker implements ChangeListener {

		private final IntervalMarker beforeWindow;
		private final IntervalMarker afterWindow;
		/**
		 * Own copy of the pane's start, updated by updateClimate, used to turn slider steps into
		 * calendar milliseconds.
		 */
		private long startTime;

		public MyMarker(long startTime) {
			this.beforeWindow = new IntervalMarker(0, 0);
			// The initial bounds are replaced by the first stateChanged call.
			this.afterWindow = new IntervalMarker(3_153_600_000L * 10, Long.MAX_VALUE);
			this.startTime = startTime;
			beforeWindow.setAlpha(0.6f);
			beforeWindow.setPaint(cpAbsolute.getBackground());
			afterWindow.setAlpha(0.6f);
			afterWindow.setPaint(cpAbsolute.getBackground());
		}

		public void setStartTime(long startTime) {
			this.startTime = startTime;
		}

		@Override
		public void stateChanged(ChangeEvent e) {
			synchronized (lock) {

				// The window runs from the slider value i1 to i1 + 8760. With start S and i1 =
				// 100, the before-shade ends at S + 360,000,000 and the after-shade begins at S +
				// 8860 × 3,600,000.
				final int i1 = Math.max(((JSlider) e.getSource()).getValue(), 0);
				final int i2 = i1 + 8760;
				if (startTime != 0) {
					beforeWindow.setEndValue(startTime + i1 * 3_600_000L);
					afterWindow.setStartValue(startTime + i2 * 3_600_000L);
				} else {
					beforeWindow.setEndValue(i1);
					afterWindow.setStartValue(i2);
				}
				// The same window bounds become the dataset's start and end indices, which
				// updateSignalImage reads next.
				dsAbsolute.setStartIndex(i1);
				dsAbsolute.setEndIndex(i2);
				updateSignalImage();
			}
		}
	}

	/**
	 * Slider whose maximum tracks the water-content data length, so the 8760-step window never
	 * runs past the data.
	 */
	class MySlider extends JSlider implements DatasetChangeListener, ChangeListener {

		private static final long serialVersionUID = -1721008192518505320L;

		public MySlider(int orientation, int min, int max, int value) {
			super(orientation, min, max, value);
			setPaintTrack(true);

			// Uses the outer pane's marker, so the marker field must already be set when this
			// constructor runs.
			addChangeListener(marker);
			addChangeListener(this);
		}

		@Override
		public void datasetChanged(DatasetChangeEvent event) {
			synchronized (lock) {

				if (event.getDataset() instanceof ResultsXYDataset ds) {
					// The length is the item count minus one times the step size. With 17521 items
					// and step 1, n = 17520 and the maximum is 8760. Data no longer than 8760
					// hides the slider and refits the charts.
					final int n = (int) ((ds.getItemCount(0) - 1) * ds.getStepSize());
					if (n > 8760) {
						setMaximum(n - 8760);
						setEnabled(true);
						setVisible(true);
					} else {
						setMaximum(0);
						setEnabled(false);
						setVisible(false);
						updateCharts();
					}
				}
			}
		}

		public void update() {
		}

		@Override
		public void stateChanged(ChangeEvent e) {
			// dummy
		}
	}
}
