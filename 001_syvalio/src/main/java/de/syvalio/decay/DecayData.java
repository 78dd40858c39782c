/*
 * Supplies a fixed one-dimensional two-material setup and a climate time series to a BioCore
 * simulation, and turns the core's per-step results at one grid node into a running decay index.
 * Climate rows reach the core through getBoundaryConditions, one row per call, and the core
 * reports back through calcStarted, stepPerformed and calcFinished, which fill wc, results and
 * absoluteDecayIndex under lock. A critical water content per climate row is derived from
 * temperature via transK and the core's sorption routine, and each step whose water content
 * exceeds it adds mm4tefi times the step length in days times the decay factor. Material, density
 * and decay factor changes only recompute the index, while sensitivity, initial humidity and
 * climate changes also restart the core. Listener notifications are always handed to the Swing
 * event thread.
 */
package de.syvalio.decay;

import de.syvalio.bio.gui.SporeDialog;
import de.syvalio.bio.transform.Fi2Growth;
import de.syvalio.bio.transform.Te2Fi;
import de.syvalio.bio.wufi1d.BioCore;
import de.syvalio.bio.wufi1d.CoreData;
import de.syvalio.decay.data.Material;
import de.syvalio.decay.data.Sensitivity;
import de.syvalio.decay.types.DecayCaseType;
import de.syvalio.gui.translation.TranslationKey;
import de.syvalio.post.PostData;
import de.syvalio.post.gui.model.ResultsXYDataset;
import de.syvalio.post.util.IniFile;
import de.syvalio.post.wufi1d.SourceData;
import de.syvalio.post.wufi1d.UpdateListener;
import de.syvalio.types.wufi1d.ClimateDataType;
import de.syvalio.types.wufi1d.ComponentType;
import de.syvalio.types.wufi1d.DefaultCaseType;
import de.syvalio.types.wufi1d.LayerType;
import de.syvalio.types.wufi1d.MaterialType;
import de.syvalio.types.wufi1d.ScalarType;

import it.unimi.dsi.fastutil.doubles.DoubleArrayList;

import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Stream;

import javafx.beans.binding.Bindings;
import javafx.beans.property.ListProperty;
import javafx.beans.property.Property;
import javafx.beans.property.SimpleListProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.ListChangeListener;

import javax.swing.SwingUtilities;
import javax.swing.tree.MutableTreeNode;

import org.jetbrains.annotations.TestOnly;
import org.jetbrains.annotations.VisibleForTesting;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DecayData implements CoreData, WUFIDecayData, UpdateListener {

   // node coordinates of the calculation grid
   private static final double[] grid =
           {-4.286e-05, 4.286e-05, 0.00013042, 0.00021987, 0.00031126, 0.00040462,
                   0.0005, 0.00058333, 0.00066667, 0.00075, 0.00083333, 0.00091667, 0.001,
                   0.00108563, 0.00117678, 0.0012738, 0.00137707, 0.00148699, 0.00160399,
                   0.00172852, 0.00186107, 0.00200216, 0.00215233, 0.00231217, 0.00248231,
                   0.00266341, 0.00285617, 0.00306134, 0.00327972, 0.00351217, 0.00375959,
                   0.00402294, 0.00430325, 0.00460162, 0.0049192, 0.00525723,
                   0.00561703, 0.006,
                   0.00638297, 0.00674277, 0.0070808, 0.00739838, 0.00769675, 0.00797706,
                   0.00824041, 0.00848783, 0.00872028, 0.00893866, 0.00914383,
                   0.00933659, 0.00951769, 0.00968783, 0.00984767, 0.00999784,
                   0.01013893, 0.01027148, 0.01039601, 0.01051301, 0.01062293, 0.0107262,
                   0.01082322, 0.01091437,
                   0.011,
                   0.01108571, 0.01117803, 0.01127748, 0.0113846, 0.0115, 0.01159538,
                   0.01168874, 0.01178013, 0.01186958, 0.01195714, 0.01204286};

   /**
    * Index of the node read in stepPerformed; with the 74 grid entries, integer division gives (74
    * - 1) / 2 = 36.
    */
   private static final int NXH = (grid.length - 1) / 2;

   /**
    * Per-node material numbers: 1 at both ends and 2 in between, matching the two materials
    * reported by getNks.
    */
   private static final int[] ks = {
           1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
           2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
           2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
           2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
           2, 2, 2, 2, 2, 2, 2, 2,
           2,
           1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};

   private static final double[] rho = {65.0, 1150.0}; // bulk density

   /**
    * Minimum porosity per material index k; getPor returns the larger of this and the value
    * extrapolated from mstg.
    */
   private static final double[] por = {0.001, 0.72};

   private static final double[] cap = {0.0, 0.0}; // specific heat capacity

   private static final boolean[] nofi = {false, false};

   private static final boolean lcalte = false;
   private static final boolean lcalfi = true;
   private static final boolean lcaldw = false;
   private static final boolean lhiac = true;
   private static final boolean lconv = true;
   private static final boolean lhiconv = false;
   private static final boolean lrv0 = false;
   private static final boolean lrs0 = false;

   private static final boolean lats = false;
   private static final int atn = 0;
   private static final int atm = 0;

   private static final double press = 93300.0;

   private static final double alfaw = 1.0e30;
   private static final double sdw = 0.0;
   private static final double rabsw = 0.0;
   private static final double remisw = 0.0;
   private static final double rainw = 0.0;

   private static final boolean low = true;
   private static final boolean lradiw = false;
   private static final boolean lt4w = false;
   private static final double alfae = 1.0e30;
   private static final double sde = 0.0;
   private static final double rabse = 0.0;
   private static final double remise = 0.0;
   private static final double raine = 0.0;
   private static final boolean loe = false;
   private static final boolean lradie = false;
   private static final boolean lt4e = false;

   /**
    * Per-material table with x values in row 0 and y values in row 1; index 0 is empty, so getPor
    * falls back to por[0] for it, and index 1 may be replaced from the ini file.
    */
   private final double[][][] mstg = {{{}, {}}, {{0.0, 0.1, 0.5, 0.6, 0.75, 0.8, 0.85, 0.9, 0.95, 1.0},
                                                        {0.0, 69.0, 161.0, 173.0, 184.0, 230.0, 350.0, 580.0, 700.0,
                                                                920.0}}};
   /**
    * Per-material x/y tables handed to the core by getMu; both may be replaced by the MUE_SKIN and
    * MUE_FRUIT ini sections.
    */
   private final double[][][] mu = {{{0.0, 0.75, 0.95, 0.97, 0.99, 1.00}, {2000.0, 300.0, 25.0, 12.0, 4.0, 3.0}},
                                           {{0.0}, {1.0}}};
   private final double[][] lamw_stat = {{0.0}, {0.0}};
   private final double[][] unused = new double[2][0]; /// some arrays are not used during calculation
   /**
    * The six Iso arrays hold one coefficient per sensitivity id 0 to 3; setSensitivity picks one
    * column of a, b and c for transK and transW, and the ini file may override single entries.
    */
   private final double[] IsoK_a = {0.068, 0.079, 0.080, 0.084};
   private final double[] IsoK_b = {30.00, 30.00, 30.00, 30.00};
   private final double[] IsoK_c = {95.50, 92.50, 91.50, 89.50};
   private final double[] IsoW_a = {0.068, 0.079, 0.080, 0.084};
   private final double[] IsoW_b = {30.00, 30.00, 30.00, 30.00};
   private final double[] IsoW_c = {95.50, 92.50, 91.50, 89.50};
   /**
    * One table per sensitivity id, handed to transFi in setSensitivity; DELTAW ini sections may
    * replace a whole table.
    */
   private final double[][][] dw = {
           {{0.0350, 1}},
           {{0.0650, 1}},
           {{0.0750, 1}},
           {{0.0950, 1}}};

   private static final Logger logger = LoggerFactory.getLogger(DecayData.class);
   private final ListProperty<ClimateDataType> cliData = new SimpleListProperty<>();
   /**
    * Read-only view returned by getClimateData, so callers change the rows only through
    * setClimateData or the binding.
    */
   private final List<ClimateDataType> externalCliData = Collections.unmodifiableList(cliData);

   /**
    * Cursor into cliData for getBoundaryConditions; -1 means the next call only reports a zero
    * step and moves it to row 0.
    */
   private int i_cli = -1;
   private final BioCore core;
   private final Property<Sensitivity> sensitivity = new SimpleObjectProperty<>(DecayConfig.getInstance().getSensitivity());
   private final Collection<DecaySporeDataListener> sporeDataListeners = new ConcurrentLinkedQueue<>();
   private final DoubleArrayList wc = new DoubleArrayList(); // water content in vol%
   /**
    * One entry per climate row, filled by updateCriticalWaterContent; entry i is compared with the
    * water content of step i.
    */
   private final DoubleArrayList criticalWaterContent = new DoubleArrayList();
   private final DoubleArrayList massRelatedDecayIndex = new DoubleArrayList();
   private final DoubleArrayList absoluteDecayIndex = new DoubleArrayList();
   private double dudtAbsolute = 0.0;
   /**
    * Decay factor captured once in calcStarted, so the incremental sum in stepPerformed keeps one
    * factor per run.
    */
   private double decayFactor = 1;
   /**
    * Time in hours of the previous step, used by stepPerformed to get the step length.
    */
   private double pt = 0.0;
   /**
    * Row 0 holds step lengths in days, row 1 temperatures and row 2 relative humidities at node
    * NXH, one entry per step.
    */
   private final List<List<Double>> results = Arrays.asList(new DoubleArrayList(), new DoubleArrayList(), new DoubleArrayList());
   /**
    * Built with the configured sensitivity before the ini file is read; the constructor later
    * calls setSensitivity so the ini coefficients take effect. The sensitivity id must lie in 0 to
    * 3.
    */
   private final Te2Fi transK = new Te2Fi(new Double[] {IsoK_a[sensitivity.getValue().id()], IsoK_b[sensitivity.getValue().id()], IsoK_c[sensitivity.getValue().id()]});
   private final Te2Fi transW = new Te2Fi(new Double[] {IsoW_a[sensitivity.getValue().id()], IsoW_b[sensitivity.getValue().id()], IsoW_c[sensitivity.getValue().id()]});
   private final Fi2Growth transFi = new Fi2Growth(new double[][]{});
   private ResultsXYDataset dataset;
   private final List<WUFIDecayData> data = new ArrayList<>();
   private MutableTreeNode treeNode;
   private final DecayCaseType caseType;
   private DecayCaseType caseTypeBackup;
   /**
    * Guards the step lists, wc, criticalWaterContent, absoluteDecayIndex and dudtAbsolute;
    * whenever both locks are held, lock is taken before cliData.
    */
   private final Object lock = new Object();

   /**
    * A plain case type is wrapped in a new DecayCaseType, while a DecayCaseType is used as is and
    * so shares its properties with the caller.
    */
   public DecayData(IniFile file, DefaultCaseType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>, ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>>> type) {
      if (type instanceof DecayCaseType decayCaseType) {
         this.caseType = decayCaseType;
      } else {
         this.caseType = new DecayCaseType(type);
      }
      // Copy kept for hasProjectChanged; comparing against the live case type would never show a
      // change.
      this.caseTypeBackup = new DecayCaseType(caseType);
      // Must run before setSensitivity below, so that coefficients and tables read from the ini
      // file are the ones handed to the transformers.
      updateDataFromIni(file);
      this.core = new BioCore(System.out, this);
      this.core.setInitialConditions(20.0, caseType.getInitialPhi());
      this.core.addUpdateListener(this);

      // After binding, a sensitivity change reapplies the coefficients and then restarts the core
      // through updateClimate.
      this.sensitivity.bind(caseType.sensitivityProperty());
      this.sensitivity.addListener((observable, oldValue, newValue) -> {
         logger.debug("sensitivity changed from {} to {}", oldValue, newValue);
         setSensitivity(newValue);
         updateClimate();
      });
      // Applies the current sensitivity once, since the listener only reacts to later changes.
      setSensitivity(this.sensitivity.getValue());
      // Material, density and decay factor only change how the stored step results are weighted,
      // so updateGrowth is enough and the core is not rerun.
      this.caseType.materialProperty().addListener((observable, oldValue, newValue) -> {
         logger.debug("material changed from {} to {}", oldValue, newValue);
         updateGrowth();
      });
      this.caseType.densityProperty().addListener((observable, oldValue, newValue) -> {
         logger.debug("density changed from {} to {}", oldValue, newValue);
         updateGrowth();
      });
      this.caseType.decayFactorProperty().addListener((observable, oldValue, newValue) -> {
         logger.debug("decay factor changed from {} to {}", oldValue, newValue);
         updateGrowth();
      });
      this.caseType.initialPhiProperty().addListener((observable, oldValue, newValue) -> updateClimate());
      this.cliData.addListener((ListChangeListener<? super ClimateDataType>) change -> updateClimate());
      // Done after all listeners are attached, so climate rows brought in by the binding go
      // through the cliData listener and updateClimate.
      Bindings.bindBidirectional(cliData, this.caseType.getData().observableItems());
   }

   @Override
   public void addUpdateListener(UpdateListener listener) {
      this.core.addUpdateListener(listener);
   }

   @Override
   public void removeUpdateListener(UpdateListener listener) {
      this.core.removeUpdateListener(listener);
   }

   @Override
   public void removeUpdateListeners() {
      // Guards the call made while core is still unassigned.
      if (this.core != null) {
         this.core.removeUpdateListeners();
      }
   }

   @Override
   public void addSporeDataListener(DecaySporeDataListener listener) {
      this.sporeDataListeners.add(listener);
   }

   @Override
   public void removeSporeDataListener(DecaySporeDataListener listener) {
      this.sporeDataListeners.remove(listener);
   }

   @Override
   public void removeSporeDataListeners() {
      this.sporeDataListeners.clear();
   }

   /**
    * Configures data transformers based on sensitivity settings.
    *
    * @param sensitivity the selected sensitivity class
    */
   private void setSensitivity(Sensitivity sensitivity) {
      // The same sensitivity id selects the column in all three coefficient sources; the critical
      // water content is then rebuilt because it depends on transK.
      this.transK.setCoefficients(new Double[] {this.IsoK_a[sensitivity.id()], this.IsoK_b[sensitivity.id()], this.IsoK_c[sensitivity.id()]});
      this.transW.setCoefficients(new Double[] {this.IsoW_a[sensitivity.id()], this.IsoW_b[sensitivity.id()], this.IsoW_c[sensitivity.id()]});
      this.transFi.setCoefficients(this.dw[sensitivity.id()]);
      updateCriticalWaterContent();
   }

   @Override
   public boolean isClimateAssigned() {
      return !cliData.isEmpty();
   }

   @Override
   public MutableTreeNode getTreeNode() {
      return treeNode;
   }

   @Override
   public void setTreeNode(MutableTreeNode treeNode) {
      this.treeNode = treeNode;
   }

   @Override
   public double[] getX() {
      return grid;
   }

   @Override
   public double getR0() {
      return -1.0;
   }

   @Override
   public int[] getKs() {
      return ks;
   }

   @Override
   public int getATSCStage() {
      return 0;
   }

   @Override
   public boolean getCalcTe() {
      return lcalte;
   }

   @Override
   public boolean getCalcFi() {
      return lcalfi;
   }

   @Override
   public boolean getCalcDw() {
      return lcaldw;
   }

   @Override
   public boolean getHiac() {
      return lhiac;
   }

   @Override
   public boolean getConv() {
      return lconv;
   }

   @Override
   public boolean getHiConv() {
      return lhiconv;
   }

   @Override
   public boolean getUseHeatOfEvap() {
      return lrv0;
   }

   @Override
   public boolean getUseHeatOfFusion() {
      return lrs0;
   }

   // we don't hav any ats
   @Override
   public boolean getUseATSC() {
      return lats;
   }

   // this does not matter if we don't have any ats
   @Override
   public int getATSCSteps() {
      // Both factors are 0, so this yields 0.
      return this.atn * this.atm;
   }

   @Override
   public double getAlfaW() {
      return alfaw;
   }

   @Override
   public double getPress() {
      return press;
   }

   @Override
   public double getSdW() {
      return sdw;
   }

   @Override
   public double getRabsW() {
      return rabsw;
   }

   @Override
   public double getRemisW() {
      return remisw;
   }

   @Override
   public double getRainW() {
      return rainw;
   }

   @Override
   public boolean getIsOutW() {
      return low;
   }

   @Override
   public boolean getRadInclW() {
      return lradiw;
   }

   @Override
   public boolean getUseT4W() {
      return lt4w;
   }

   @Override
   public double getAlfaE() {
      return alfae;
   }

   @Override
   public double getSdE() {
      return sde;
   }

   @Override
   public double getRabsE() {
      return rabse;
   }

   @Override
   public double getRemisE() {
      return remise;
   }

   @Override
   public double getRainE() {
      return raine;
   }

   @Override
   public boolean getIsOutE() {
      return loe;
   }

   @Override
   public boolean getRadInclE() {
      return lradie;
   }

   @Override
   public boolean getUseT4E() {
      return lt4e;
   }

   @Override
   public double getCap(int k) {
      return cap[k];
   }

   @Override
   public int getNks() {
      return 2;
   } // for a homogeneous material sufficient (needed for dw)

   @Override
   public double getRho(int k) {
      return rho[k];
   }

   @Override
   public double getPor(int k) {
      // For material 1 with the built-in table the last segment runs from (0.95, 700) to (1.0,
      // 920): slope 4400, times 0.01 gives 44, plus 920 gives 964, times 0.001 gives 0.964, which
      // beats por[1] = 0.72. With fewer than two points st stays 0 and por[k] is returned.
      int length = this.mstg[k][0].length;

      double st = 0.0; // saturation water content
      if (length > 1) {
         // Extends the last segment of the table by 0.01 on the x axis beyond its final point.
         st = (this.mstg[k][1][length - 1] - this.mstg[k][1][length - 2]) / (this.mstg[k][0][length - 1] - this.mstg[k][0][length - 2]) * 0.01 + this.mstg[k][1][length - 1];
         st *= 0.001; // to convert from kg/m3 to m3/m3
      }

      return Math.max(st, this.por[k]);
   }

   @Override
   public boolean getNoFi(int k) {
      return nofi[k];
   }

   @Override
   public double[][] getMstg(int k) {
      return mstg[k];
   }

   @Override
   public double[][] getMu(int k) {
      return mu[k];
   }

   @Override
   public double[][] getEnt(int k) {
      // The same empty 2 x 0 array is returned for every k here and in the other unused-table
      // getters.
      return unused;
   }

   @Override
   public double[][] getLamW(int k) {
      return lamw_stat;
   }

   @Override
   public double[][] getLamT(int k) {
      return unused;
   }

   // in case we do not have catchment / sources
   @Override
   public double[][] getFKS(int k) {
      return unused;
   }

   // in case we do not have catchment / sources
   @Override
   public double[][] getFKR(int k) {
      return unused;
   }

   // number of sources in the system
   @Override
   public int getNSources() {
      return 0;
   }

   // sources
   @Override
   public SourceData getSource(int i) {
      return null;
   }

   // loads climate from memory
   @Override
   public void getBoundaryConditions(DoubleBuffer buffer) {
      // Synchronizes on the list itself, the same monitor setClimateData and
      // updateCriticalWaterContent hold while reading or replacing rows.
      synchronized (cliData) {
         // With no rows the buffer is left as it is and i_cli does not move.
         if (this.cliData.isEmpty()) {
            return;
         }
         // Time values are multiplied by 3600 here and divided by 3600 in stepPerformed; for row
         // times 1, 2 and 4 the steps are 3600, 3600 and 7200.
         if (i_cli > -1 && i_cli < this.cliData.size()) {
            double dt = 3600.0;
            // For later rows the step is the difference to the previous row; equal times fall back
            // to the default 3600 with a warning.
            if (i_cli > 0) {
               double time = this.cliData.get(i_cli).getTime();
               time -= this.cliData.get(i_cli - 1).getTime();
               if (time == 0) {
                  logger.warn("no time difference at line {} - set dt=1h", i_cli);
               } else {
                  dt = time * 3600.0;
               }
            } else {
               // The first row uses its own time as the step when positive, otherwise the default
               // 3600.
               double time = this.cliData.get(i_cli).getTime();
               if (time > 0) {
                  dt = time * 3600.0;
               }
            }

            double te = this.cliData.get(i_cli).getTe();
            double rh = this.cliData.get(i_cli).getRh();

            // The same temperature and humidity go into slots 1-2 and 8-9. Slots 3 and 10 get
            // the surface transfer coefficients alfaw and alfae.
            buffer.put(0, dt);
            buffer.put(1, te);
            buffer.put(2, rh);
            buffer.put(8, te);
            buffer.put(9, rh);
            buffer.put(3, alfaw);
            buffer.put(10, alfae);
            // Moving the cursor here means each call consumes exactly one row.
            i_cli++;
         } else {
            // Reached on the first call with i_cli at -1 and after the last row; a zero step is
            // written and the cursor restarts at row 0.
            buffer.put(0, 0.0);
            i_cli = 0;
         }
      }
   }

   private void updateCriticalWaterContent() {
      synchronized (lock) {
         // Cleared even without climate rows, so the list then stays empty and updateGrowth
         // computes nothing.
         criticalWaterContent.clear();
         logger.debug("updateCriticalWaterContent: acquire cliData lock: {}", System.identityHashCode(this.cliData));
         synchronized (this.cliData) {
            if (!cliData.isEmpty()) {
               // The slice starts at position 1 and shares the buffer's content, so soriso gets
               // two views of one two-slot buffer; the result is read from slot 0.
               DoubleBuffer buffer = DoubleBuffer.allocate(2);
               buffer.position(1);
               DoubleBuffer slice = buffer.slice();
               buffer.position(0);
               for (ClimateDataType type : this.cliData) {
                  double val = transK.val(type.getTe());
                  // transK turns the row temperature into the value that the core's sorption
                  // routine for material 2 converts into a water content.
                  this.core.soriso(2, val, buffer, slice);
                  criticalWaterContent.add(buffer.get(0));
               }
            }
         }
         logger.debug("updateCriticalWaterContent: release cliData lock: {}", System.identityHashCode(this.cliData));
      }
      // Runs outside both locks; listeners are notified first, then the decay index is recomputed
      // against the new thresholds.
      fireCriticalWaterContentChanged();
      updateGrowth();
   }

   /**
    * Recomputes the absolute decay index from the stored step results.
    */
   private void updateGrowth() {
      // Taken from the current material or case value, unlike stepPerformed, which uses the factor
      // captured at calcStarted.
      double decayFactor = getDecayFactor();
      synchronized (lock) {
         List<Double> days = this.results.get(0);
         // The temperatures and rh values stored by stepPerformed, in the argument order of
         // mm4tefi.
         List<Double> temperatures = this.results.get(1);
         List<Double> humidities = this.results.get(2);
         // The shortest of the five lists bounds the loop, so a step without a matching climate
         // row, or a row without a step, is skipped instead of raising an index error.
         final int size = Stream.of(days, criticalWaterContent, temperatures, humidities, wc).mapToInt(List::size).min().orElse(0);
         absoluteDecayIndex.clear();
         massRelatedDecayIndex.clear();
         dudtAbsolute = 0;
         for (int i = 0; i < size; i++) {
            // Only steps above the threshold add to the sum; others repeat the previous total, so
            // absoluteDecayIndex has one entry per counted step. Example: wc 0.30 over a threshold
            // of 0.20 with a 1/24-day step adds mm4tefi times 1/24 times the factor.
            if (wc.getDouble(i) > criticalWaterContent.getDouble(i)) {
               double decayRate = mm4tefi(temperatures.get(i), humidities.get(i)) * days.get(i);
               dudtAbsolute += decayRate * decayFactor;
            }
            absoluteDecayIndex.add(dudtAbsolute);
         }
      }
      logger.debug("updateGrowth: end absolute decay risk index is {} [-]", dudtAbsolute);
      fireGrowthChanged();
   }

   private Material getMaterial() {
      return caseType.materialProperty().getValue();
   }

   private double getDecayFactor() {
      // User-defined material takes the case's own factor; every other material brings its own.
      return Material.USER_DEFINED == getMaterial() ? caseType.getDecayFactor() : getMaterial().decayFactor();
   }

   private double getMassRelatedFactor() {
      double factor = 1;

      if (Material.USER_DEFINED == getMaterial()) {
         // Only user-defined material scales by 450 over the density, so a density of 900 gives
         // 0.5; other materials keep 1.
         factor = 450 / caseType.getDensity();
      }
      return factor;
   }

   /**
    * <p>
    * transform moisture to equi moisture content for diffusion coefficient and decay model
    * </p>
    *
    * @param temperature deg C
    * @param moisture    volume-%
    * @return moisture water volume-%
    */
   private double mm4tefi(double temperature, double moisture) {

      // The threshold from transW is capped at 1 before it is subtracted.
      double cw = transW.val(temperature); // water content in [m3/m3}

      if (cw > 1) {
         cw = 1;
      }

      // The excess over the threshold is clamped at 0, so a humidity below the threshold passes 0
      // to transFi; for 0.90 against 0.85, 0.05 is passed.
      return transFi.val(Math.max(0, moisture - cw));
   }

   private void fireCriticalWaterContentChanged() {
      // Called from the core's thread, so off the event thread the method reposts itself and
      // listeners always run on the event thread, reading the live list at that time.
      if (SwingUtilities.isEventDispatchThread()) {
         for (DecaySporeDataListener listener : this.sporeDataListeners) {
            listener.criticalWaterContentChanged(this, 0, this.criticalWaterContent);
         }
      } else {
         SwingUtilities.invokeLater(this::fireCriticalWaterContentChanged);
      }
   }

   private void fireGrowthChanged() {
      if (SwingUtilities.isEventDispatchThread()) {
         for (DecaySporeDataListener listener : this.sporeDataListeners) {
            listener.growthChanged(this, 0, this.absoluteDecayIndex, this.massRelatedDecayIndex);
         }
      } else {
         SwingUtilities.invokeLater(this::fireGrowthChanged);
      }
   }

   private void fireWaterContentChanged() {
      if (SwingUtilities.isEventDispatchThread()) {
         for (DecaySporeDataListener listener : this.sporeDataListeners) {
            listener.waterContentChanged(this, 0, this.wc);
         }
      } else {
         SwingUtilities.invokeLater(this::fireWaterContentChanged);
      }
   }

   /**
    * Recomputes the critical water content and, if climate data is present,
    * restarts the calculation of the core.
    */
   private void updateClimate() {
      updateCriticalWaterContent();
      // The core is only restarted when there are climate rows, with the same start values as in
      // the constructor.
      if (!cliData.isEmpty()) {
         this.core.setInitialConditions(20.0, this.caseType.getInitialPhi());
         this.core.execute();
      }
   }

   /**
    * Called after BioCore has finished a calculation.
    */
   @Override
   public void calcFinished(boolean aborted) {
      // Resets the cursor so the next run starts at row 0 rather than with the zero-step call made
      // while i_cli is -1.
      this.i_cli = 0;
      logger.debug("calcFinished: aborted={},material={},decayFactor={},mass-relatedFactor={}, density={}", aborted, getMaterial(), getDecayFactor(), getMassRelatedFactor(), caseType.getDensity());
      logger.debug("calculation: end absolute decay risk index is {} [-]", dudtAbsolute);
      fireGrowthChanged();
      fireWaterContentChanged();
   }

   @Override
   public void calcStarted() {
      synchronized (lock) {
         this.i_cli = 0;
         this.wc.clear();
         this.absoluteDecayIndex.clear();
         dudtAbsolute = 0;
         // Captured under lock once per run; a later material change is picked up by updateGrowth,
         // not by the running sum.
         decayFactor = getDecayFactor();
         pt = 0;
         this.results.get(0).clear();
         this.results.get(1).clear();
         this.results.get(2).clear();
      }
   }

   @Override
   public void stepPerformed(double time, DoubleBuffer teBuffer, DoubleBuffer phiBuffer, DoubleBuffer wBuffer, int iter, double maxErr, double tol, int iter_max) {
      // Core time is divided by 3600 to hours; the step length is the gap to the previous step in
      // days, so 7200 after 3600 gives 2 - 1 = 1 hour or 1/24 day.
      double ct = time / 3600;
      double cw = wBuffer.get(NXH);
      double te = teBuffer.get(NXH);
      double rh = phiBuffer.get(NXH);
      double dt = (ct - pt) / 24.0;

      synchronized (lock) {
         this.results.get(0).add(dt);
         this.results.get(1).add(te);
         this.results.get(2).add(rh);
         this.wc.add(cw);

         // i is the index of this step as long as enough thresholds exist; with no thresholds it
         // is -1 and the loop adds nothing.
         final int i = Math.min(wc.size(), criticalWaterContent.size()) - 1;
         for (int index = absoluteDecayIndex.size() - 1; index < i; index++) {
            // Normally the loop runs once, from absoluteDecayIndex.size() - 1 up to i, adding one
            // entry per step; the threshold used is the one of this step's climate row.
            if (cw > criticalWaterContent.getDouble(i)) {
               dudtAbsolute += mm4tefi(te, rh) * dt * decayFactor;
            }
            absoluteDecayIndex.add(dudtAbsolute);
         }

         pt = ct;
      }
      // Listeners are told of progress only when the step lands exactly on a multiple of 8760
      // hours, and again in calcFinished.
      if (ct % 8760 == 0.0) { // just after each year
         fireGrowthChanged();
         fireWaterContentChanged();
      }
   }

   @Override
   public void stepInitiated(double startTemperature, DoubleBuffer phiBuffer, DoubleBuffer wBuffer) {
      // set the first entry of the first buffer to all of its entries
      double initial = phiBuffer.get(0);
      // Every entry becomes the first value. startTemperature and wBuffer are left untouched.
      for (int i = 0; i < phiBuffer.capacity(); i++) {
         phiBuffer.put(i, initial);
      }
   }

   private void updateDataFromIni(IniFile file) {
      // Without a file every built-in coefficient and table stays in place.
      if (file == null) {
         return;
      }
      for (int i = 0; i < 4; i++) {
         String section = "ISOPK_" + i;
         if (!file.isNullOrEmpty(section, "name")) {
            // A name entry relabels the substrate class with the same index i.
            SporeDialog.SubstrateClass.parse(i).translatable(new TranslationKey(file.getKeyValue(section, "name")));
         }
         int id = i;
         // Each coefficient is overridden only when the key is present, so a section may change a
         // single value.
         file.asDouble(section, "a").ifPresent(d -> this.IsoK_a[id] = d);
         file.asDouble(section, "b").ifPresent(d -> this.IsoK_b[id] = d);
         file.asDouble(section, "c").ifPresent(d -> this.IsoK_c[id] = d);

         section = "ISOPW_" + i;
         file.asDouble(section, "a").ifPresent(d -> this.IsoW_a[id] = d);
         file.asDouble(section, "b").ifPresent(d -> this.IsoW_b[id] = d);
         file.asDouble(section, "c").ifPresent(d -> this.IsoW_c[id] = d);

         section = "DELTAW_" + i;
         // The table has count rows of dfi and ds values; if any of them fails to parse, dw[i]
         // keeps its previous table and a warning is logged.
         if (!file.isNullOrEmpty(section, "count")) {
            int count = file.getKeyIntValue(section, "count", 0);
            try {
               double[][] table = new double[count][2];
               for (int j = 1; j <= count; j++) {
                  table[j - 1][0] = Double.parseDouble(file.getKeyValue(section, "dfi" + j));
                  table[j - 1][1] = Double.parseDouble(file.getKeyValue(section, "ds" + j));
               }
               this.dw[i] = table;
            } catch (NumberFormatException e) {
               logger.atWarn().log("Could not parse dw_loc[{}] {} {}", count, file.getSection(section), section, e);
            }
         }
      }

      // Only material 1 of mstg can come from the file; material 0 keeps its empty table.
      this.mstg[1] = loadIniSection(file, "MSTG", this.mstg[1]);
      this.mu[0] = loadIniSection(file, "MUE_SKIN", this.mu[0]);
      this.mu[1] = loadIniSection(file, "MUE_FRUIT", this.mu[1]);

      String section = "SKIN";
      // SKIN sets material index 0 and FRUIT index 1, in the order used by getRho and getPor.
      file.asDouble(section, "rho").ifPresent(d -> this.rho[0] = d);
      file.asDouble(section, "poro").ifPresent(d -> this.por[0] = d);
      section = "FRUIT";
      file.asDouble(section, "rho").ifPresent(d -> this.rho[1] = d);
      file.asDouble(section, "poro").ifPresent(d -> this.por[1] = d);
   }

   /**
    * This returns a table with x values in row 0 and y values in row 1. It returns the built-in
    * table when count is absent or a value does not parse.
    */
   private double[][] loadIniSection(IniFile file, String section, double[][] builtIn) {
      if (file.isNullOrEmpty(section, "count")) {
         return builtIn;
      }
      // A count of 0 yields a 2 x 0 table, which replaces the built-in one.
      int count = file.getKeyIntValue(section, "count", 0);
      try {
         double[][] table = new double[2][count];
         for (int i = 1; i <= count; i++) {
            table[0][i - 1] = file.getDoubleValue(section, "x" + i);
            table[1][i - 1] = file.getDoubleValue(section, "y" + i);
         }
         return table;
      } catch (NumberFormatException e) {
         logger.atWarn().log("Invalid section {}", section, e);
      }
      return builtIn;
   }

   @Override
   public double getIsoData(Sensitivity sensitivity, double te) {
      // The result always comes from transK for the current sensitivity; a different argument only
      // triggers a warning.
      if (sensitivity != this.sensitivity.getValue()) {
         logger.warn("we did not anticipate that call earlier than the property change\n expected {} but was {}", sensitivity, this.sensitivity.getValue());
      }
      return this.transK.val(te);
   }

   @Override
   public void setClimateData(List<ClimateDataType> data) {
      logger.debug("setClimateData: acquire cliData lock: {}", System.identityHashCode(this.cliData));
      // The list listener takes lock, so lock is taken first, as in updateCriticalWaterContent.
      synchronized (lock) {
         synchronized (this.cliData) {
            this.cliData.setAll(data);
         }
      }
      logger.debug("setClimateData: release cliData lock: {}", System.identityHashCode(this.cliData));
   }

   @Override
   public List<ClimateDataType> getClimateData() {
      return externalCliData;
   }

   @Override
   public void setDataset(ResultsXYDataset dataset) {
      this.dataset = dataset;
   }

   @Override
   public ResultsXYDataset getAbsolute() {
      return dataset;
   }

   @Override
   public void addData(PostData data) {
      if (data instanceof WUFIDecayData decayData) {
         // Non-decay data and duplicates are ignored; the dataset is only extended when one has
         // been set.
         if (!this.data.contains(decayData)) {
            this.data.add(decayData);
            if (dataset != null) {
               dataset.addDataset(decayData.getAbsolute());
            }
         }
      }
   }

   @Override
   public void abortCalculation() {
      if (this.core != null) {
         this.core.delete();
      }
   }

   @Override
   public void removeListeners() {
      this.removeSporeDataListeners();
   }

   @Override
   public void removeData(PostData data) {
      // The other data's calculation is aborted even when it is not linked here.
      data.abortCalculation();
      if (data instanceof WUFIDecayData decayData) {
         if (this.data.contains(decayData)) {
            this.data.remove(decayData);
            if (this.dataset != null) {
               dataset.removeDataset(decayData.getAbsolute());
            }
            // Calls back the other side after removing it here, so its own call back into this
            // method finds nothing to remove and the mutual removal stops.
            data.removeData(this);
         }
      }
   }

   @Override
   public void removeAllData() {
      // Walks backwards because removeData shrinks the list during the loop.
      for (int i = this.data.size() - 1; i >= 0; i--) {
         removeData(this.data.get(i));
      }
      this.abortCalculation();
   }

   @Override
   public DecayCaseType getCaseType() {
      return caseType;
   }

   @Override
   public boolean hasProjectChanged() {
      // Compares against the copy taken in the constructor or by the last resetHasProjectChanged.
      return !this.caseType.equals(this.caseTypeBackup);
   }

   @Override
   public void resetHasProjectChanged() {
      // Takes a new copy so later edits of the live case type do not change the baseline.
      this.caseTypeBackup = new DecayCaseType(this.caseType);
   }

   /**
    * @return the absolute decay index computed in the {@link DecayData}-model.
    */
   @VisibleForTesting
   @TestOnly
   List<Double> getAbsoluteDecayIndex() {
      // Returns the live list, not a copy, and it is refilled by updateGrowth and stepPerformed.
      return absoluteDecayIndex;
   }
}
