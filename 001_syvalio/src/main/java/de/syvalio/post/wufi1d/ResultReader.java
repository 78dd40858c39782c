package de.syvalio.post.wufi1d;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResultReader {
	
	private static final Logger logger = LoggerFactory.getLogger(ResultReader.class);

	private TVersion FVersion = new TVersion(0L);

	// region FHeader
	private int FPosFilmParameter;
	private long FHeaderSize;
	private long FHeaderPos;
	private long FMinMaxPos;
	private long FUserPropSize;
	private int FFieldSize;
	private long FFluxSize;
	private long FDataBlockSize;
	// endregion

	// region FData
	private TData FData;
	// endregion

	long FDataPos;

	private ByteBuffer bb;

	/**
	 * Only valid after a supported header has been read; otherwise FData is null.
	 */
	public int getNumberOfElements() {
		return FData.ni;
	}

	private static String Trans(String format, Object... args) {
		return format.formatted(args);
	}

	/**
	 * Rejects negative counts and counts whose payload would run past the end of the buffer. The
	 * product is taken as a long so it cannot overflow: 1,000,000,000 rows of 12 bytes is
	 * 12,000,000,000 bytes, which is beyond int range.
	 */
	private static int checkCount(int count, int elementSize, ByteBuffer bb) throws IOException {
		if (count < 0 || (long) count * elementSize > bb.remaining())
			throw new IOException(Trans("Invalid count in file: %d", count));
		return count;
	}

	/**
	 * Maps the whole file read-only. The mapping stays usable after the channel and stream close
	 * at the end of this block. Every later read, seek and block count works on this buffer.
	 */
	public ResultReader(File inputFile) throws IOException, EUnknownVersion {
		try (FileInputStream fis = new FileInputStream(inputFile); FileChannel fc = fis.getChannel();) {

			bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
			// The byte order has to be set before readHeader, because every multi-byte value in
			// the file is little-endian.
			bb.order(ByteOrder.LITTLE_ENDIAN);
			readHeader(bb);
		}
	}

	public ResultReader(String filename) throws Exception {
		this(new File(filename));
	}

	// region Reading
	public void readHeader334(ByteBuffer bb) throws IOException {
		final int INTEGER = 4;
		// The header start is kept so that FHeaderPos + FHeaderSize gives the offset of the first
		// data block, which reset and getPrevData rely on.
		FHeaderPos = bb.position();
		FPosFilmParameter = bb.getInt();
		FUserPropSize = bb.getLong();
		FHeaderSize = bb.getLong();

		FMinMaxPos = bb.getLong();

		// FData must be assigned before read(), because DataBlock.allocate and VMinMax.read reach
		// it through ResultReader.this.FData while it is being filled.
		FData = new TData(this);
		FData.read(bb);

		FFieldSize = (FData.ni - 2) * 3 * INTEGER;
		FFluxSize = (FData.nks + 1L) * 2 * INTEGER;
		FDataBlockSize = FFieldSize + FFluxSize;
		FDataBlockSize = FData.FCDB.size(); // = 64 + (ni-1)*3*4 + (nks+1)*2*4 alternative way to compute a datablock size
	}

	void readHeader(ByteBuffer bb) throws IOException, EUnknownVersion {
		final String supportFileID = "@WUFI-SOFT:WUFISIMULATION VERSION:";
		byte[] bytes;
		int len;
		// The ID string is prefixed by one unsigned length byte, so it is 0 to 255 bytes long.
		bytes = new byte[checkCount(Byte.toUnsignedInt(bb.get()), 1, bb)];
		bb.get(bytes);
		StringBuilder sb = new StringBuilder(new String(bytes, Charset.defaultCharset()));
		if (sb.indexOf(supportFileID) == 0) {
			sb.delete(0, supportFileID.length());
			// The version is read as three or four dot-separated numbers after the ID. A missing
			// fourth part becomes 0, and fewer than three parts leave FVersion at 0. A non-numeric
			// part throws NumberFormatException.
			StringTokenizer st = new StringTokenizer(sb.toString(), ".");
			len = st.countTokens();
			if (len >= 3) {
				short mj = Short.parseShort(st.nextToken());
				short mn = Short.parseShort(st.nextToken());
				short r = Short.parseShort(st.nextToken());
				short b = (len == 4) ? Short.parseShort(st.nextToken()) : (short) 0;
				FVersion = new TVersion(mj, mn, r, b);
			}
			// version 3.3.4.0
			if (FVersion.qw == 844437815296000l) {
				readHeader334(bb);
			} else {
				throw new EUnknownVersion(sb.toString());
			}
			FDataPos = bb.position();
		} else {
			throw new IOException(Trans("Unknown File ID: %s.\nCan not read the file.", Arrays.toString(bytes)));
		}

	}

	public void readData334(ByteBuffer bb) throws IOException {
		FData.readData(bb);
	}
	// endregion

	// region Public Methods
	public boolean getNextData() {
		if (bb.capacity() >= bb.position() + (int) FDataBlockSize)
			try {
				readData334(bb);
				return true;
			} catch (IOException e) {
				return false;
			}
		else
			return false;
	}

	public boolean getPrevData() {
		int pos = bb.position();

		// After a block is read, the position sits at its end. Stepping back two block sizes lands
		// on the start of the block before it.
		bb.position(pos - 2 * (int) FDataBlockSize);
		boolean res = bb.position() >= FHeaderSize + FHeaderPos;
		try {
			if (res)
				readData334(bb);
			else {
				// If that step would cross the start of the data, the first block is read instead
				// and the method returns false.
				bb.position((int) (FHeaderSize + FHeaderPos));
				readData334(bb);
			}
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			res = false;
		}

		return res;

	}

	public void reset() {
		// Positions on the first data block, so the next getNextData reads block 0.
		bb.position((int) (FHeaderSize + FHeaderPos));
	}

	public VMaterial getMaterial(int sk) {
		// material indices are 1-based, FM is 0-based
		return sk > 0 && sk <= FData.nks ? FData.FM[sk - 1] : null;
	}

	/**
	 * Counts whole blocks from FDataPos to the end of the file and then restores the position. A
	 * trailing partial block is dropped: 10,216 bytes of capacity, FDataPos 1,000 and 216-byte
	 * blocks give 9,216 / 216 = 42.
	 */
	public int getNDataBlocks() {
		int pos = bb.position();
		bb.position((int) FDataPos);
		int res = bb.position();
		res = (bb.capacity() - res) / (int) FDataBlockSize;
		bb.position(pos);
		return res;
	}
	// endregion

	public float getPhi(int i) {
		// Values come from the most recently read data block. i runs from 0 to ni - 2.
		return FData.FCDB.scal[i].fi;
	}

	public float getTeta(int i) {
		return FData.FCDB.scal[i].te;
	}

	// region Nested Classes
	private static class EUnknownVersion extends Exception {
		EUnknownVersion(String arg) {
			super(Trans("Unknown file version: %s", arg));
		}
	}

	private enum TClimateFormat {
		cfKLI, cfTRY, cfBIN, UNDEFINED;
		/**
		 * Any byte outside the declared constants, including negative ones, maps to UNDEFINED. The
		 * index of UNDEFINED itself maps to it too.
		 */
		static TClimateFormat convert(byte value) {
			try {
				return values()[value];
			} catch (ArrayIndexOutOfBoundsException ignore) {
				return UNDEFINED;
			}

		}
	}

	private enum TClimateType {
		ctWARMEST, ctCOLDEST, UNDEFINED;

		static TClimateType convert(byte value) {
			try {
				return values()[value];
			} catch (ArrayIndexOutOfBoundsException ignore) {
				return UNDEFINED;
			}

		}
	}

	private static class VClimateInfo {
		String Name;

		TClimateType cType;
		TClimateFormat Format;

		public void read(ByteBuffer bb) throws IOException {

			// Always consumes the full 255-byte name field. The length byte only limits how much
			// of it becomes Name.
			byte[] bytes = new byte[255];
			int len = Byte.toUnsignedInt(bb.get());
			bb.get(bytes);

			Name = new String(Arrays.copyOf(bytes, len), StandardCharsets.UTF_8);

			cType = TClimateType.convert(bb.get());

			Format = TClimateFormat.convert(bb.get());
		}

	}

	private static class VControl {

		boolean lcalte; // wenn wahr, dann wird die Temperatur gerechnet
		boolean lcalfi; // wenn wahr, dann wird der Feuchtegehalt gerechnet
		boolean lcaldw; // wenn wahr, dann wird der Holzfeuchtegehalt gerechnet
		boolean lhiac; // wenn wahr, dann wird Warmluft zwischen den Schichten bei der Wasserberechnung berechnet
		boolean lconv; // wenn wahr, dann wird Warmluft mit dem Feuchtefeld gekoppelt
		boolean lhiconv; // wenn wahr, dann wird Warmluft zwischen den Schichten gekoppelt

		boolean lrv0; // wenn wahr, dann wird auch fuer RH=0 die Feuchte berechnet
		boolean lrs0; // wenn wahr, dann wird auch fuer s=0 die Feuchte berechnet

		double CalcTime; // Berechnungsdauer in Sekunden
		double StartTime; // Zeitpunkt Berechnungsbeginn in DayTime
		double StartView; // Zeitpunkt Plotbeginn relativ in Tagen
		double SysTime; // Systemzeit relativ in Tagen

		public void read(ByteBuffer bb) throws IOException {
			lcalte = (bb.get() != 0);
			lcalfi = (bb.get() != 0);
			lcaldw = (bb.get() != 0);
			lhiac = (bb.get() != 0);
			lconv = (bb.get() != 0);
			lhiconv = (bb.get() != 0);
			lrv0 = (bb.get() != 0);
			lrs0 = (bb.get() != 0);
		}

		public void read2(ByteBuffer bb) throws IOException {
			CalcTime = bb.getDouble();
			StartTime = bb.getDouble();
			StartView = bb.getDouble();
			SysTime = bb.getDouble();
		}

	}

	private static class VSurface {

		float alfa; // Alfa-Wert fuer die Side (m2K/W)
		float sd; // sd-Wert fuer die Side
		float rabs; // Absorptionsgrad
		float remis; // Remissionsgrad
		float frain; // Emissionsfaktor fuer Regen
		float remisterr; // Remissionsgrad des Himmels

		boolean t4o; // wenn wahr, dann Umgebungstemp vom Himmel ziehen
		boolean lEmissionFromAirTemp; // wenn wahr, dann wird als Umgebungstemp die Lufttemp verwendet
		boolean lSplitAlfa; // wenn wahr, dann wird der Wert alfa in einen konvektiven und
		// einen radiativen Anteil aufgeteilt. Allerdings erfolgt
		// diese Aufteilung erst bei der Simulation

		boolean lCounterraT4; // Waermestrahlung als Abkuehlung zum Himmel

		public void read(ByteBuffer bb) throws IOException {
			alfa = bb.getFloat();
			sd = bb.getFloat();
			rabs = bb.getFloat();
			remis = bb.getFloat();
			frain = bb.getFloat();
			remisterr = bb.getFloat();

			t4o = (bb.get() != 0);
			lEmissionFromAirTemp = (bb.get() != 0);
			lSplitAlfa = (bb.get() != 0);
			lCounterraT4 = (bb.get() != 0);

		}

	}

	private static class VMaterial {

		String Name; // Name des Materials

		// region Materialdaten:
		long color; // Farbe des Materials
		float rho; // Rohdichte im trockenen Zustand (KG/M3)
		float por; // Porenanteil
		float cap; // Heizspeicherkapazitaet
		float wf; // Holzfeuchte im trockenem Zustand (M3/M3)

		// endregion Materialdaten:

		int nsor; // Anzahl Saugspannungswerte
		float[][] sortab; // Tabelle mit Saugspannungswerten

		int[] nfk = new int[2]; // Anzahl Saettigungsfeuchtewerte in der Tabelle fuer die Rohdichte = 0
		// und Anzahl Saettigungsfeuchtewerte in der Tabelle fuer die Rohdichte = RHO(D)
		float[][] fktab1; // Tabelle mit Feuchtegehaltswerten und zugeh. Rohdichte KG/M3; zur interaktiven Eingabe
		float[][] fktab2; // Tabelle mit aus Saugspannung umgewandelten Feuchtewerten;
		// zur Simulationsberechnung

		int nla; // Anzahl Waermeleitwerte
		float[][] alatab; // Tabelle mit Waermeleitwerten

		int nmy; // Anzahl Dampfdiffusionswiderstandszahlen
		float[][] amytab; // Tabelle mit Dampfdiffusionswiderstandszahlen

		public void read(ByteBuffer bb) throws IOException {

			// Unlike the file ID, the material name carries a 4-byte length.
			byte[] bytes = new byte[checkCount(bb.getInt(), 1, bb)];
			bb.get(bytes);
			Name = new String(bytes, Charset.defaultCharset());
			color = bb.getInt();
			rho = bb.getFloat();
			por = bb.getFloat();
			cap = bb.getFloat();
			wf = bb.getFloat();

			// Each row is 3 floats (12 bytes). The other tables below use 2 floats (8 bytes), and
			// each count is checked against the bytes left.
			nsor = checkCount(bb.getInt(), 3 * 4, bb);
			sortab = new float[nsor][3];
			for (int i = 0; i < nsor; i++) {
				for (int j = 0; j < 3; j++)
					sortab[i][j] = bb.getFloat();
			}

			nfk[0] = checkCount(bb.getInt(), 2 * 4, bb);
			fktab1 = new float[nfk[0]][2];
			for (int i = 0; i < nfk[0]; i++) {
				for (int j = 0; j < 2; j++)
					fktab1[i][j] = bb.getFloat();
			}

			nfk[1] = checkCount(bb.getInt(), 2 * 4, bb);
			fktab2 = new float[nfk[1]][2];
			for (int i = 0; i < nfk[1]; i++) {
				for (int j = 0; j < 2; j++)
					fktab2[i][j] = bb.getFloat();
			}
			nla = checkCount(bb.getInt(), 2 * 4, bb);
			alatab = new float[nla][2];
			for (int i = 0; i < nla; i++) {
				for (int j = 0; j < 2; j++)
					alatab[i][j] = bb.getFloat();
			}

			nmy = checkCount(bb.getInt(), 2 * 4, bb);
			amytab = new float[nmy][2];
			for (int i = 0; i < nmy; i++) {
				for (int j = 0; j < 2; j++)
					amytab[i][j] = bb.getFloat();
			}

		}
	}

	private class VMinMax {
		double TeMin; // Minimum Temperatur fuer die gesamte Berechnungsdauer (Kelvin)
		double TeMax; // Maximum Temperatur fuer die gesamte Berechnungsdauer (Kelvin)

		double UMin; // Minimum Waermestrom fuer die gesamte Berechnungsdauer (K/M)
		double UMax; // Maximum Waermestrom fuer die gesamte Berechnungsdauer (K/M)

		double FiMin; // Minimum Feuchte fuer die gesamte Berechnungsdauer (Masse-%)
		double FiMax; // Maximum Feuchte fuer die gesamte Berechnungsdauer

		double HeatFluxMax; // Maximum Waermestroemung fuer gesamte Berechnungsdauer (W)
		double FiFluxMax; // Maximum Feuchte Luft fuer gesamte Berechnungsdauer (KG/h)

		float[] atemin;
		float[] atemax;
		float[] afimin;
		float[] afimax;
		float[] aumin;
		float[] aumax;

		private TData owner;

		public VMinMax(TData aFData) {
			owner = aFData;
		}

		public void read(ByteBuffer bb) throws IOException {
			TeMin = bb.getDouble();
			TeMax = bb.getDouble();
			UMin = bb.getDouble();
			UMax = bb.getDouble();
			FiMin = bb.getDouble();
			FiMax = bb.getDouble();
			HeatFluxMax = bb.getDouble();
			FiFluxMax = bb.getDouble();
			// The per-element min/max arrays are present only when more than 16 bytes of header
			// remain at this point. Without them the arrays stay null.
			if (owner.owner.FHeaderSize - bb.position() > 16) { // keine saison and kwh headerinformations
				// in allten dateien
				bb.getLong(); // skipped
				// Each array holds ni + 1 floats.
				int n = ResultReader.this.FData.ni + 1;
				atemin = new float[n];
				atemax = new float[n];
				afimin = new float[n];
				afimax = new float[n];
				aumin = new float[n];
				aumax = new float[n];
				for (int j = 0; j < n; j++)
					atemin[j] = bb.getFloat();
				for (int j = 0; j < n; j++)
					atemax[j] = bb.getFloat();
				for (int j = 0; j < n; j++)
					afimin[j] = bb.getFloat();
				for (int j = 0; j < n; j++)
					afimax[j] = bb.getFloat();
				for (int j = 0; j < n; j++)
					aumin[j] = bb.getFloat();
				for (int j = 0; j < n; j++)
					aumax[j] = bb.getFloat();
			}
		}
	}

	private class TData {

		String FName;
		String FTitle;
		VClimateInfo FClimateInfo = new VClimateInfo();

		// Geometriedaten:
		int ni; // Anzahl Elemente (Anzahl Schichten+1)
		int nks; // Anzahl Konstruktionselemente (Anzahl Material-Elemente)
		VControl control;
		VSurface west;
		VSurface east;
		VMinMax minmax;

		float[] x; // Array mit den Positionswerten von .. bis ..

		int[] ks; // Array mit den Positionen aller Materialien

		VMaterial[] FM; // Array mit den einzelnen Materialstrukturen

		// Berechnungswerte:

		float[] te; // Array mit Temperaturen für die Berechnungsschritte
		float[] fi; // Array mit Feuchten fuer die Berechnungsschritte

		DataBlock FCDB = new DataBlock();

		private ResultReader owner;

		public TData(ResultReader owner) {
			this();
			this.owner = owner;
		}

		private TData() {
			control = new VControl();
			west = new VSurface();
			east = new VSurface();
			minmax = new VMinMax(this);
		}

		/**
		 * Field order here is the file layout. Reordering any read shifts every later field.
		 */
		public void read(ByteBuffer bb) throws IOException {

			int i;
			short len1;
			short len2;
			len1 = bb.getShort();
			len2 = bb.getShort();
			// Name and title share one fixed 255-byte field, separated by one byte, so len1 + 1 +
			// len2 must fit in 255.
			byte[] bytes = new byte[255];
			bb.get(bytes);
			if (len1 < 0 || len2 < 0 || len1 + 1 + len2 > bytes.length)
				throw new IOException(Trans("Invalid name lengths in file: %d, %d", len1, len2));
			FName = new String(bytes, 0, len1, Charset.defaultCharset());
			FTitle = new String(bytes, (len1 + 1), (len2), Charset.defaultCharset());
			FClimateInfo.read(bb);
			// The count check covers only the x floats; the ks ints that follow are read
			// unchecked.
			ni = checkCount(bb.getInt(), 4, bb);
			if (ni < 1)
				throw new IOException(Trans("Invalid number of elements in file: %d", ni));
			x = new float[ni];
			ks = new int[ni];
			for (i = 0; i < ni; i++)
				x[i] = bb.getFloat();
			// ks[0] is never read and stays 0.
			for (i = 1; i < ni; i++)
				ks[i] = bb.getInt();

			nks = checkCount(bb.getInt(), 4, bb);
			// Must run after ni and nks are read, because the block arrays are sized from them: ni
			// - 1 scalar entries and nks + 1 flux entries.
			FCDB.allocate();
			FM = new VMaterial[nks];
			for (i = 0; i < nks; i++) {
				FM[i] = new VMaterial();
				FM[i].read(bb);
			}
			control.read(bb);
			west.read(bb);
			east.read(bb);
			bb.getInt(); // skipped
			// Sized ni + 1, but only indices 1 to ni - 1 are filled. Index 0 and the last index
			// stay 0.
			te = new float[ni + 1];
			fi = new float[ni + 1];
			for (i = 1; i < ni; i++)
				te[i] = bb.getFloat();
			for (i = 1; i < ni; i++)
				fi[i] = bb.getFloat();
			minmax.read(bb);
			// The four timing doubles of VControl come after the min/max section, not after its
			// flags.
			control.read2(bb);
		}

		public void readData(ByteBuffer bb) throws IOException {
			FCDB.readData(bb);
		}
	}

	class DataBlock {
		// Der Aufbau des Datensatzes

		VCDBInfo info = new VCDBInfo();

		Vtewfi[] scal;
		Vtefi[] flux;

		public DataBlock() {
		}

		int size() {
			// For example, with ni = 11 and nks = 3: 64 + 10 * 12 + 4 * 8 = 216 bytes.
			return info.size() + scal.length * 3 * 4 + flux.length * 8;
		}

		public void allocate() {
			scal = new Vtewfi[ResultReader.this.FData.ni - 1];
			for (int i = 0; i < scal.length; i++)
				scal[i] = new Vtewfi();
			flux = new Vtefi[ResultReader.this.FData.nks + 1];
			for (int i = 0; i < flux.length; i++)
				flux[i] = new Vtefi();
		}

		/**
		 * Reads the info record first, then all scalar entries, then all flux entries, matching
		 * size().
		 */
		public void readData(ByteBuffer bb) throws IOException {
			info.readData(bb);
			for (Vtewfi aScal : scal) aScal.readData(bb);
			for (Vtefi aFlux : flux) aFlux.readData(bb);
		}

		class Vtewfi {
			float te;
			float w;
			float fi;

			public void readData(ByteBuffer bb) throws IOException {
				te = bb.getFloat();
				w = bb.getFloat();
				fi = bb.getFloat();
			}
		}

		class Vtefi {
			float h;
			float m;

			public void readData(ByteBuffer bb) throws IOException {

				h = bb.getFloat();
				m = bb.getFloat();
			}
		}

		class VCDBInfo {

			float ctim; // Zeitindex in Stunden

			// Ablage aller Berechnungsergebnisse eines Elements
			float ierr; // Fehlervektor für das Element
			float convte; // Konvergenzwert der Temperaturiteration
			float reste; // Anzahl der Iterationsschritte für die Temperatur
			float convfi; // Konvergenzwert der Feuchteiteration
			float resfi; // Anzahl der Iterationsschritte für die Feuchte
			float FPRain; // Regenlasten
			float FRRain; // Durchsuchte Regenlasten bei Hydrophoben Luftschichten bei der Wasserh. Berechnung
			float raw; // relative Feuchte der Luft an der Aussenoberflaeche
			float rae; // relative Feuchte der Luft an der Innenoberflaeche
			float rainw; // Schlagregenbelastung FM
			float raine; // Schlagregenbelastung CAL
			float tew; // Temperatur der Luft an der Aussenoberflaeche
			float tee; // Temperatur der Luft an der Innenoberflaeche
			float fiw; // absolute Feuchte der Luft an der Aussenoberflaeche
			float fie; // absolute Feuchte der Luft an der Innenoberflaeche

			public void readData(ByteBuffer bb) throws IOException {

				ctim = bb.getFloat();
				ierr = bb.getFloat();
				convte = bb.getFloat();
				reste = bb.getFloat();
				convfi = bb.getFloat();
				resfi = bb.getFloat();
				FPRain = bb.getFloat();
				FRRain = bb.getFloat();
				raw = bb.getFloat();
				rae = bb.getFloat();
				rainw = bb.getFloat();
				raine = bb.getFloat();
				tew = bb.getFloat();
				tee = bb.getFloat();
				fiw = bb.getFloat();
				fie = bb.getFloat();

			}

			public int size() {
				return 16 * 4; // hour, ierr, te, re, fi, rf, PRain, RRain, raw, rae, rainw, raine, tew, tee, fiw, fie
			}
		}
	}
	// endregion
}
