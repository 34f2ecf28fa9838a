package aplikace.Main;

import aplikace.Kurz.Kurz;
import aplikace.Uvod.Uvod;

import stream.Stream;

/**
 * Třída Main - hlavní třída programu
 * * Aplikace nemá komunikaci s databází, všechna data jsou uložena ve streamu&#46;
 *
 */
public class Main {

    private static Stream stream = new Stream(); // inicializace streamu
    private static int viditelnost = 1; // počáteční viditelnost
    private static Uvod uvod = new Uvod(); // inicializace okna Uvod
    private static Kurz kurz = new Kurz(); // inicializace okna Kurz
    private static String jmeno = ""; // informace o jménu přihlášeného uživatele

    /**
     * Funkce pro blokaci kurzu&#46;
     * <p> volá metodu setBlokace(hodnota) v okně Kurz&#46;
     * @param hodnota pravdivostní hodnota
     */
    public static void blokace(boolean hodnota){
        kurz.setBlokace(hodnota);
    }
    /**
     * Funkce pro getter na viditelnost&#46;
     * @return int viditelnost
     */
    public static int getVisible(){return viditelnost;}
    /**
     * Funkce pro getter na jméno uživatele&#46;
     * @return String jméno
     */
    public static String getJmeno() {return jmeno;}
    /**
     * Funkce pro nastavení jména uživatele&#46;
     * @param jmeno jméno k nastavení
     */
    public static void setJmeno(String jmeno) { Main.jmeno = jmeno;}
    /**
     * Funkce pro řízení viditelnosti panelů (oken)&#46;
     * <p> Pokud je nastavena viditelnost vis = 0 (kurz), zobrazí se okno Kurz, při vis = 1 okno Úvod&#46;
     * @param vis viditelnost k nastavení
     */
    public static void setVisible(int vis){
        viditelnost = vis;
        switch (viditelnost) {
            case 0: kurz.setVisible(true);
                uvod.setVisible(false);
                break;
            case 1:uvod.setVisible(true);
                kurz.setVisible(false);
                break;
            default: break;
        }
    }

    /**
     * Funkce pro getter na stream&#46;
     * @return Stream stream s pomocnými daty
     */
    public static Stream getStream() { return stream; }

    /**
     * Vstupní bod programu&#46;
     */
    public static void main(String[] args) {
        uvod.setVisible(true); // okno pro uvitani uzivatele
    }

}
