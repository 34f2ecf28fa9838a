/*
 * Drives the running Kurz window end to end through the Pomocnik helpers. One program instance is
 * started for the whole class, and before each test a fresh user is registered and logged in, so
 * every test begins on an untouched course. Assertions check the Swing state read by reflection
 * and the user's chapters in Main.getStream(), and sometimes the data file reread through a new
 * Stream. After each test the user is logged out, so the next registration starts from the Úvod
 * window.
 */
package aplikace;

import static aplikace.Pomocnik.*;
import static org.junit.jupiter.api.Assertions.*;

import aplikace.Kurz.JPanelTest;
import aplikace.Kurz.JPanelTest12;
import aplikace.Main.Main;

import java.awt.Component;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Objects;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stream.Stream;
import streamEntity.SKapitola;
import streamEntity.SOtazka;
import streamEntity.SUzivatel;

/**
 * Testy okna Kurz: teorie, testy, přehled pokusů, statistika, export, odhlášení a konec&#46;
 */
public class KurzTest {

    /**
     * Static so the counter survives JUnit creating a new instance for each test method; names run
     * student1, student2 and so on, and never collide with users saved by earlier tests of this
     * class.
     */
    private static int pocet; // pořadí uživatele, každý test má nového
    private String jmeno;

    /**
     * spust deletes uzivatele.dat before launching, so the run starts with no stored users.
     */
    @BeforeAll
    static void start() throws Exception {
        spust();
    }

    @AfterAll
    static void konec() {
        uvolniUkonceni();
    }

    @BeforeEach
    void prihlasNoveho() throws Exception {
        // Prefix increment, so the first test gets student1, not student0.
        jmeno = "student" + ++pocet;
        novyUzivatel(jmeno);
    }

    @AfterEach
    void odhlas() throws Exception {
        // Logs out only while Kurz is showing, answering Ano to the confirmation.
        if (kurz().isShowing()) {
            klik(kurz(), "jBtnOdhlasit");
            odpovez("Ano");
        }
    }

    /**
     * Reads the live in-memory user, not the file; index 0 belongs to jBtnLekce1, and index 6 is
     * the final test, as zaverecnyTest shows.
     */
    private SKapitola kapitola(int cislo) {
        return Main.getStream().getUzivatel(jmeno).getKapitoly().get(cislo);
    }

    private boolean viditelne(String tlacitko) throws Exception {
        return ((JButton) pole(kurz(), tlacitko)).isVisible();
    }

    private String text(Object objekt, String stitek) throws Exception {
        return ((JLabel) pole(objekt, stitek)).getText();
    }

    @Test
    void teorieKapitoly() throws Exception {
        klik(kurz(), "jBtnLekce3");
        JLabel teorie = pole(pole(kurz(), "panelTeorie"), "jLblTeorie");
        // The icon description holds the image path, so lesson 3 must show theory image 3.png.
        assertTrue(((ImageIcon) teorie.getIcon()).getDescription().endsWith("/obrazky/teorie/3.png"));
        assertEquals("Test z kapitoly Tangens/Cotangens", ((JButton) pole(kurz(), "jBtnTesty")).getText());
        assertTrue(viditelne("jBtnTesty"));
        // A fresh user has no attempts, so there is no overview button for attempt 1.
        assertFalse(viditelne("jBtnAbs1"));
    }

    @Test
    void testKapitoly() throws Exception {
        klik(kurz(), "jBtnLekce1");
        klik(kurz(), "jBtnTesty");
        // Three attempts are allowed and none has been used yet.
        assertEquals("Opravdu chcete spustit test? Počet zbývajících pokusů: 3.", odpovez("Ano"));
        // While a test runs, each of these six buttons only reports that the function is
        // unavailable; tlacitko goes into the assertion message to name the button that failed.
        for (String tlacitko : new String[] {"jBtnLekce2", "jBtnStatistika", "jBtnZaverTest", "jBtnExport", "jBtnOdhlasit", "jBtnKonec"}) {
            klik(kurz(), tlacitko);
            assertEquals("Nedostupná funkce v průběhu testu.", odpovez(null), tlacitko);
        }
        JPanel test = pole(kurz(), "panelTest");
        klik(test, "jBtnVyhodnotit");
        // Evaluating with unanswered questions is refused and records no rating, as the empty
        // hodnoceni shows.
        assertEquals("Nebyly označeny všechny otázky.", odpovez(null));
        assertTrue(kapitola(0).getHodnoceni().isEmpty());

        oznac(test, 3);
        klik(test, "jBtnVyhodnotit");
        // oznac marks the correct option in the first 3 of 5 questions: 3/5 = 60%.
        assertEquals("Máte celkem 3 správných odpovědí. Vaše úspěšnost je 60%", odpovez(null));
        assertEquals(List.of(3), kapitola(0).getHodnoceni());
        assertEquals(1, kapitola(0).isAbsolvovano());
        // Each attempt appends one entry per question: the marked option's index to oznaceno, and
        // to body 1 if that option isSpravne, else 0.
        for (SOtazka otazka : kapitola(0).getOtazky()) {
            assertEquals(1, otazka.getOznaceno().size());
            assertEquals(otazka.getMoznosti().get(otazka.getOznaceno().get(0)).isSpravne() ? 1 : 0, otazka.getBody().get(0));
        }
        // A new Stream rereads uzivatele.dat, so this proves the attempt was written to disk, not
        // only kept in memory.
        assertEquals(List.of(3), new Stream().getUzivatel(jmeno).getKapitoly().get(0).getHodnoceni());

        klik(kurz(), "jBtnLekce1");
        absolvujTest("jBtnTesty", "panelTest", 0);
        absolvujTest("jBtnTesty", "panelTest", 5);
        klik(kurz(), "jBtnLekce1");
        // Ratings keep attempt order (3, 0, 5); with all three attempts used, the test button is
        // hidden and the overview of attempt 3 is offered instead.
        assertEquals(List.of(3, 0, 5), kapitola(0).getHodnoceni());
        assertFalse(viditelne("jBtnTesty"));
        assertTrue(viditelne("jBtnAbs3"));
    }

    @Test
    void prehledPokusu() throws Exception {
        klik(kurz(), "jBtnLekce2");
        absolvujTest("jBtnTesty", "panelTest", 2);
        klik(kurz(), "jBtnLekce2");
        absolvujTest("jBtnTesty", "panelTest", 4);
        klik(kurz(), "jBtnLekce2");
        for (int pokus = 1; pokus <= 2; pokus++) {
            klik(kurz(), "jBtnAbs" + pokus);
            Object test = pole(kurz(), "panelTest");
            // The two attempts were answered with 2 and 4 correct, so attempt n expects 2n.
            int spravne = pokus * 2;
            assertEquals("Hodnocení testu: " + spravne + "/5", text(test, "jLblVyhodnoceni"));
            int pocetSpravne = 0;
            JViewport okno = ((JScrollPane) pole(kurz(), "jScPObsah")).getViewport();
            // The empty invokeAndWait lets pending layout on the event thread finish before the
            // label bounds are measured.
            SwingUtilities.invokeAndWait(() -> { });
            for (int i = 1; i <= 5; i++) {
                JLabel stitek = pole(test, "jLblVyhodnoceniOt" + i);
                String verdikt = stitek.getText();
                // verdikt je vidět, kurz nemá vodorovný posuvník
                assertTrue(SwingUtilities.convertRectangle(stitek.getParent(), stitek.getBounds(), okno).getMaxX() <= okno.getWidth());
                assertTrue(verdikt.equals("správně") || verdikt.equals("špatně"), verdikt);
                if (verdikt.equals("správně")) pocetSpravne++;
            }
            assertEquals(spravne, pocetSpravne);
            // Returns to lesson 2 before the next attempt's overview button is clicked.
            klik(kurz(), "jBtnLekce2");
        }
    }

    @Test
    void zaverecnyTest() throws Exception {
        klik(kurz(), "jBtnZaverTest");
        // The final test starts with absolvovano 2 from registration, so only 1 of the 3 attempts
        // remains.
        assertEquals("Opravdu chcete spustit test? Počet zbývajících pokusů: 1.", odpovez("Ano"));
        JPanel test = pole(kurz(), "panelFinalTest");
        // 12 question panels, against 5 in each chapter test.
        assertEquals(12, ((JPanel) pole(test, "jPnlOtazky")).getComponentCount());
        oznac(test, 7);
        klik(test, "jBtnVyhodnotit");
        // 7 of 12 is 58.3 %, shown as 58%.
        assertEquals("Máte celkem 7 správných odpovědí. Vaše úspěšnost je 58%", odpovez(null));
        assertEquals("Hodnocení testu: 7/12", text(test, "jLblVyhodnoceni"));
        assertEquals(List.of(7), kapitola(6).getHodnoceni());

        klik(kurz(), "jBtnZaverTest");
        Object prehled = pole(kurz(), "panelFinalTest");
        // Reopening the spent final test builds its overview in a new panel and adds no rating.
        assertNotSame(test, prehled);
        assertEquals("Hodnocení testu: 7/12", text(prehled, "jLblVyhodnoceni"));
        assertEquals(List.of(7), kapitola(6).getHodnoceni());
    }

    @Test
    void opakovaneNacteniPaneluTestu() throws Exception {
        // panel s přehledem Sinu dostane test Cosinu: jeho zadání a tlačítko Vyhodnotit
        klik(kurz(), "jBtnLekce1");
        absolvujTest("jBtnTesty", "panelTest", 2);
        JPanelTest test = pole(kurz(), "panelTest");
        // Called directly on the event thread to load chapter 2 (index 1) into the panel that
        // still holds chapter 1's overview.
        SwingUtilities.invokeAndWait(() -> test.nastavTest(kapitola(1), jmeno, 1, true, 0));
        assertTrue(((JButton) pole(test, "jBtnVyhodnotit")).isVisible());
        int i = 0;
        for (Component otazka : ((JPanel) pole(test, "jPnlOtazky")).getComponents()) {
            for (Component c : ((JPanel) otazka).getComponents()) {
                if (c instanceof JLabel && ((JLabel) c).getIcon() != null) {
                    // Question images must follow chapter 2's question order; i counts the labels
                    // that have an icon.
                    assertTrue(((ImageIcon) ((JLabel) c).getIcon()).getDescription().endsWith(kapitola(1).getOtazky().get(i++).getDotaz()));
                }
            }
        }
        assertEquals(5, i);
        oznac(test, 1);
        klik(test, "jBtnVyhodnotit");
        // Dismisses the result dialog; its message is not checked here.
        odpovez(null);

        // závěrečný test znovu v panelu s jeho přehledem: druhý přehled ukáže nové verdikty a rámečky
        absolvujTest("jBtnZaverTest", "panelFinalTest", 7);
        JPanelTest12 zaver = pole(kurz(), "panelFinalTest");
        // The last argument passes the current absolvovano, which is 3 after the completed final
        // attempt.
        SwingUtilities.invokeAndWait(() -> zaver.nastavTest(kapitola(6), jmeno, 6, true, kapitola(6).isAbsolvovano()));
        assertTrue(((JButton) pole(zaver, "jBtnVyhodnotit")).isVisible());
        oznac(zaver, 3);
        klik(zaver, "jBtnVyhodnotit");
        // 3 of 12 gives 25%.
        assertEquals("Máte celkem 3 správných odpovědí. Vaše úspěšnost je 25%", odpovez(null));
        int spravne = 0;
        int oramovane = 0;
        for (Component otazka : ((JPanel) pole(zaver, "jPnlOtazky")).getComponents()) {
            for (Component c : ((JPanel) otazka).getComponents()) {
                if (c instanceof JLabel && ((JLabel) c).getText().equals("správně")) spravne++;
                if (c instanceof JRadioButton && ((JRadioButton) c).isBorderPainted()) oramovane++;
            }
        }
        // Exactly 3 verdicts read správně, not the 7 of the first final attempt, so the overview
        // reflects the newly loaded answers.
        assertEquals(3, spravne);
        assertEquals(12, oramovane);
    }

    @Test
    void statistika() throws Exception {
        klik(kurz(), "jBtnLekce1");
        absolvujTest("jBtnTesty", "panelTest", 3);
        klik(kurz(), "jBtnLekce1");
        absolvujTest("jBtnTesty", "panelTest", 5);
        absolvujTest("jBtnZaverTest", "panelFinalTest", 6);
        klik(kurz(), "jBtnStatistika");
        JTable kapitoly = pole(pole(kurz(), "panelStatistika"), "jTblStatistika");
        JTable celkem = pole(pole(kurz(), "panelStatistika"), "jTblStat");
        // In chapter 1's row, attempt 1 is 3/5 = 60 % and attempt 2 is 5/5 = 100 %; there is no
        // third attempt, and Objects.toString turns a null cell into "".
        assertEquals("60 %", kapitoly.getValueAt(0, 1));
        assertEquals("100 %", kapitoly.getValueAt(0, 2));
        assertEquals("", Objects.toString(kapitoly.getValueAt(0, 3), ""));
        // Chapters 2 to 6 were never attempted, so their first-attempt cells are blank.
        for (int i = 1; i < 6; i++) assertEquals("", Objects.toString(kapitoly.getValueAt(i, 1), ""));
        // Row 0 expects 50 %, which matches the final test's 6 of 12; row 1 expects 30 %.
        assertEquals("50 %", celkem.getValueAt(0, 1));
        assertEquals("30 %", celkem.getValueAt(1, 1));
    }

    @Test
    void exportKurzu() throws Exception {
        klik(kurz(), "jBtnLekce1");
        absolvujTest("jBtnTesty", "panelTest", 4);
        // A relative path in the working directory, unique for each user; exportUzivatele appends
        // ".dat".
        File soubor = new File("export-" + jmeno);
        klik(kurz(), "jBtnExport");
        // An information dialog comes before the file chooser.
        assertEquals("Zadejte umístění souboru, koncovka bude doplněna automaticky.", odpovez(null));
        vyberSoubor(soubor);
        assertEquals("Uložení proběhlo v pořádku.", odpovez(null));
        // The export holds a single serialized SUzivatel, not the whole user list.
        try (ObjectInputStream vstup = new ObjectInputStream(new FileInputStream(soubor.getPath() + ".dat"))) {
            SUzivatel uzivatel = (SUzivatel) vstup.readObject();
            assertEquals(jmeno, uzivatel.getPrezdivka());
            assertEquals(List.of(4), uzivatel.getKapitoly().get(0).getHodnoceni());
        }

        klik(kurz(), "jBtnExport");
        odpovez(null);
        // Cancelling the chooser makes exportUzivatele return false, and the window reports that
        // nothing was saved.
        vyberSoubor(null);
        assertEquals("Soubor nebyl uložen.", odpovez(null));
    }

    @Test
    void odhlaseni() throws Exception {
        klik(kurz(), "jBtnLekce1");
        absolvujTest("jBtnTesty", "panelTest", 2);
        klik(kurz(), "jBtnStatistika");
        klik(kurz(), "jBtnOdhlasit");
        // Ne keeps the session: the window stays up and Main.getJmeno still holds the user.
        assertEquals("Opravdu se chcete odhlásit?", odpovez("Ne"));
        assertTrue(kurz().isShowing());
        assertEquals(jmeno, Main.getJmeno());

        klik(kurz(), "jBtnOdhlasit");
        odpovez("Ano");
        assertTrue(uvod().isShowing());
        assertFalse(kurz().isShowing());
        assertEquals("", Main.getJmeno());
        // The statistics shown before logout are cleared, so the first chapter's cell is back to
        // "".
        JTable kapitoly = pole(pole(kurz(), "panelStatistika"), "jTblStatistika");
        assertEquals("", kapitoly.getValueAt(0, 1));

        // A second user logs in within the same program session, and the label must show the new
        // name.
        zaregistruj("druhy", "heslo", "heslo");
        assertEquals("Uživatel úspěšně přihlášen", prihlas("druhy", "heslo"));
        assertEquals("druhy", text(kurz(), "jLblPrihlasen"));
    }

    @Test
    void konecZOknaKurz() throws Exception {
        // Besides the Ne and Ano answers, overKonec checks that closing writes the user back to
        // the data file.
        overKonec(kurz(), "jBtnKonec", jmeno);
    }

    @Test
    void aktivaceOknaZachovaPokusyKapitoly() throws Exception {
        // Three attempts use up every attempt of chapter 1.
        for (int i = 0; i < 3; i++) {
            klik(kurz(), "jBtnLekce1");
            absolvujTest("jBtnTesty", "panelTest", 1);
        }
        klik(kurz(), "jBtnLekce2");
        // With lesson 2 displayed, activation must leave its own state in place (test button
        // visible, no attempt overview) and must not apply chapter 1's used-up attempts.
        udalost(kurz(), WindowEvent.WINDOW_ACTIVATED);
        assertTrue(viditelne("jBtnTesty"));
        assertFalse(viditelne("jBtnAbs1"));
    }
}
