package stark.common.basic.adaptermutil;

/**
 * Stand-in for the stark app framework (not served): how a paging adapter loads its pages.
 */
public class StkLoadMoreModel {

    public static class LoadConfig {
        public int startPage = 1;
        public int pageSize = 20;
        public int preLoadNumber = 1;

        public LoadConfig startPage(int startPage) {
            this.startPage = startPage;
            return this;
        }

        public LoadConfig pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public LoadConfig preLoadNumber(int preLoadNumber) {
            this.preLoadNumber = preLoadNumber;
            return this;
        }
    }
}
