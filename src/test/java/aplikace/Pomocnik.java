package aplikace;

import static org.junit.jupiter.api.Assertions.*;

import aplikace.Main.Main;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import stream.Stream;

/**
 * Pomocník testů: spouští program, kliká na tlačítka oken a odpovídá na jejich dialogy&#46;
 */
public class Pomocnik {

    public static final File DATA = new File("uzivatele.dat"); // datový soubor v pracovním adresáři testu
    public static Integer stavUkonceni; // stav předaný System.exit, null dokud program nekončí

    /**
     * Smaže datový soubor a spustí program jako Main.main&#46;
     */
    public static void spust() throws Exception {
        DATA.delete();
        SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
    }

    /**
     * Vrátí (i soukromou) proměnnou objektu, u třídy její statickou proměnnou&#46;
     */
    @SuppressWarnings("unchecked")
    public static <T> T pole(Object objekt, String nazev) throws Exception {
        Class<?> trida = objekt instanceof Class ? (Class<?>) objekt : objekt.getClass();
        Field f = trida.getDeclaredField(nazev);
        f.setAccessible(true);
        return (T) f.get(objekt instanceof Class ? null : objekt);
    }

    public static JFrame uvod() throws Exception { return pole(Main.class, "uvod"); }

    public static JFrame kurz() throws Exception { return pole(Main.class, "kurz"); }

    /**
     * Stiskne tlačítko uložené v proměnné objektu a počká, až se akce provede nebo otevře dialog&#46;
     */
    public static void klik(Object objekt, String tlacitko) throws Exception {
        AbstractButton b = pole(objekt, tlacitko);
        SwingUtilities.invokeLater(b::doClick);
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Předá posluchačům okna jeho aktivaci nebo zavírání (bez správce oken je systém nepošle) a počká na provedení nebo otevřený dialog&#46;
     */
    public static void udalost(Window okno, int id) throws Exception {
        WindowEvent e = new WindowEvent(okno, id);
        SwingUtilities.invokeLater(() -> {
            for (WindowListener l : okno.getWindowListeners()) {
                if (id == WindowEvent.WINDOW_ACTIVATED) l.windowActivated(e);
                else l.windowClosing(e);
            }
        });
        SwingUtilities.invokeAndWait(() -> { });
    }

    public static void nastavText(Object objekt, String pole, String text) throws Exception {
        JTextComponent t = pole(objekt, pole);
        SwingUtilities.invokeAndWait(() -> t.setText(text));
    }

    /**
     * Počká na zobrazený dialog, stiskne v něm tlačítko s daným textem (null = první) a vrátí jeho zprávu&#46;
     */
    public static String odpovez(String tlacitko) throws Exception {
        JDialog dialog = dialog();
        JOptionPane pane = najdi(dialog, JOptionPane.class, null);
        JButton b = najdi(pane, JButton.class, tlacitko);
        SwingUtilities.invokeLater(b::doClick);
        while (dialog.isShowing()) Thread.sleep(10);
        SwingUtilities.invokeAndWait(() -> { });
        return String.valueOf(pane.getMessage());
    }

    /**
     * V zobrazeném dialogu pro výběr souboru zvolí soubor, nebo při null výběr zruší&#46;
     */
    public static void vyberSoubor(File soubor) throws Exception {
        JDialog dialog = dialog();
        JFileChooser vyber = najdi(dialog, JFileChooser.class, null);
        SwingUtilities.invokeAndWait(() -> {
            if (soubor == null) vyber.cancelSelection();
            else {
                vyber.setSelectedFile(soubor);
                vyber.approveSelection();
            }
        });
        while (dialog.isShowing()) Thread.sleep(10);
    }

    private static JDialog dialog() throws Exception {
        for (int i = 0; i < 1000; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) return (JDialog) w;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("Dialog se nezobrazil");
    }

    @SuppressWarnings("unchecked")
    private static <T> T najdi(Container kde, Class<T> trida, String text) {
        for (Component c : kde.getComponents()) {
            if (trida.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) return (T) c;
            if (c instanceof Container) {
                T t = najdi((Container) c, trida, text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Zaregistruje uživatele přes okno Úvod a vrátí zprávu dialogu&#46;
     */
    public static String zaregistruj(String jmeno, String heslo1, String heslo2) throws Exception {
        klik(uvod(), "jBtnRegistrace");
        Object panel = pole(uvod(), "panelRegistrace");
        nastavText(panel, "jTxFPrezdivkaRe", jmeno);
        nastavText(panel, "jPwFHesloRe1", heslo1);
        nastavText(panel, "jPwFHesloRe2", heslo2);
        klik(panel, "jBtnZaregistruj");
        return odpovez(null);
    }

    /**
     * Přihlásí uživatele přes okno Úvod a vrátí zprávu dialogu; okno Kurz pak dostane aktivaci, jako od správce oken&#46;
     */
    public static String prihlas(String jmeno, String heslo) throws Exception {
        klik(uvod(), "jBtnPrihlaseni");
        Object panel = pole(uvod(), "panelPrihlaseni");
        nastavText(panel, "jTxFPrezdivkaPr", jmeno);
        nastavText(panel, "jPwFHesloPr", heslo);
        klik(panel, "jBtnPotvrd");
        String zprava = odpovez(null);
        if (kurz().isShowing()) udalost(kurz(), WindowEvent.WINDOW_ACTIVATED);
        return zprava;
    }

    /**
     * Nový uživatel se zaregistruje a přihlásí&#46;
     */
    public static void novyUzivatel(String jmeno) throws Exception {
        zaregistruj(jmeno, "heslo", "heslo");
        prihlas(jmeno, "heslo");
    }

    /**
     * V panelu testu označí u prvních 'spravne' otázek správnou možnost (obrázek 1b.png), u ostatních špatnou&#46;
     */
    public static void oznac(JPanel test, int spravne) throws Exception {
        JPanel otazky = pole(test, "jPnlOtazky");
        int i = 0;
        for (Component otazka : otazky.getComponents()) {
            boolean spravna = i++ < spravne;
            for (Component c : ((JPanel) otazka).getComponents()) {
                if (c instanceof JRadioButton
                        && ((ImageIcon) ((JRadioButton) c).getIcon()).getDescription().endsWith("/1b.png") == spravna) {
                    SwingUtilities.invokeAndWait(((JRadioButton) c)::doClick);
                    break;
                }
            }
        }
    }

    /**
     * Spustí test kapitoly zobrazené v kurzu, zodpoví ho se zadaným počtem správných odpovědí a vrátí zprávu s výsledkem&#46;
     */
    public static String absolvujTest(String tlacitko, String panel, int spravne) throws Exception {
        klik(kurz(), tlacitko);
        odpovez("Ano");
        JPanel test = pole(kurz(), panel);
        oznac(test, spravne);
        klik(test, "jBtnVyhodnotit");
        return odpovez(null);
    }

    /**
     * Ověří konec programu z okna: Ne program nechá běžet, Ano při zavírání okna uloží uživatele a ukončí JVM se stavem 0&#46;
     */
    public static void overKonec(JFrame okno, String tlacitko, String jmeno) throws Exception {
        zachytUkonceni();
        klik(okno, tlacitko);
        assertEquals("Opravdu chcete ukončit program?", odpovez("Ne"));
        assertNull(stavUkonceni);
        assertTrue(okno.isShowing());
        DATA.delete();
        udalost(okno, WindowEvent.WINDOW_CLOSING);
        odpovez("Ano");
        assertEquals(0, stavUkonceni);
        assertNotNull(new Stream().getUzivatel(jmeno));
    }

    /**
     * Místo ukončení JVM zaznamená stav předaný System.exit&#46;
     */
    @SuppressWarnings("removal")
    public static void zachytUkonceni() {
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) { }

            public void checkExit(int stav) {
                stavUkonceni = stav;
                throw new SecurityException("System.exit(" + stav + ")");
            }
        });
    }

    @SuppressWarnings("removal")
    public static void uvolniUkonceni() {
        System.setSecurityManager(null);
    }
}
