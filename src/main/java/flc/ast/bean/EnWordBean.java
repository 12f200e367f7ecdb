/*
 * Plain holder for a stored word: its name, phonetic text, meaning text and a time string, with
 * the selection flag inherited from SelBean.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class EnWordBean extends SelBean {

    // example: hello
    private String name;

    private String phAm;

    // example: [感]招呼之词；问候语
    private String means;

    /**
     * WrongWordActivity fills it with the date as yyyy-MM-dd; the three-argument constructor
     * leaves it null.
     */
    private String time;

    public EnWordBean(String name, String phAm, String means) {
        this.name = name;
        this.phAm = phAm;
        this.means = means;
    }

    public EnWordBean(String name, String phAm, String means, String time) {
        this.name = name;
        this.phAm = phAm;
        this.means = means;
        this.time = time;
    }

    /**
     * Also sets isSelected, the field inherited from SelBean, which the other constructors leave
     * at its default.
     */
    public EnWordBean(String name, String phAm, String means, String time, boolean isSelected) {
        this.name = name;
        this.phAm = phAm;
        this.means = means;
        this.time = time;
        this.isSelected = isSelected;
    }

    public String getMeans() {
        return means;
    }

    public void setMeans(String means) {
        this.means = means;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhAm() {
        return phAm;
    }

    public void setPhAm(String phAm) {
        this.phAm = phAm;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
