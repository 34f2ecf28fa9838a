package streamEntity;

import java.io.Serializable;

/**
 * Třída pro uložení jedné možnosti odpovědi v otázce testu&#46;
 * <p> Obsahuje cesty k obrázkům možnosti a příznak správné odpovědi&#46;
 *
 */
public class SMoznost implements Serializable {

    private String obsah; // obrázek možnosti
    private String vybrano; // obrázek označené možnosti
    private boolean spravne; // příznak správné odpovědi
    private String vyhodnoceni; // obrázek vyhodnocené možnosti

    /**
     * Konstruktor třídy SMoznost&#46;
     * @param obsah cesta k obrázku možnosti
     * @param vybrano cesta k obrázku označené možnosti
     * @param spravne true, pokud je možnost správná
     * @param vyhodnoceni cesta k obrázku vyhodnocené možnosti
     */
    public SMoznost(String obsah, String vybrano, boolean spravne, String vyhodnoceni) {
        this.obsah = obsah;
        this.vybrano = vybrano;
        this.spravne = spravne;
        this.vyhodnoceni = vyhodnoceni;
    }

    public String getObsah() { return obsah; }

    public String getVybrano() { return vybrano; }

    public boolean isSpravne() { return spravne; }

    public String getVyhodnoceni() { return vyhodnoceni; }
}
