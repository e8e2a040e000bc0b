package grid;

public final class ByteGrid {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        // Rows are indexed by y, columns by x.
        cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    /**
     * Takes x first, then y, but indexes row y first; swapping the arguments reads the transposed
     * cell or throws on a non-square grid.
     */
    public final byte get(int i, int i2) {
        return cells[i2][i];
    }

    public final void set(int i, int i2, int i3) {
        cells[i2][i] = (byte) i3;
    }

    public final void setFlag(int i, boolean flag, int i2) {
        cells[i2][i] = (byte) (flag ? 1 : 0);
    }

    @Override
    public final String toString() {
        int width = this.width;
        // Two characters per cell; the extra 2 does not cover the newline per row, so the builder
        // may grow once.
        StringBuilder sb = new StringBuilder(width * 2 * this.height + 2);
        int height = this.height;
        for (int i = 0; i < height; i++) {
            byte[] bArr = cells[i];
            for (int i2 = 0; i2 < width; i2++) {
                byte b = bArr[i2];
                String str;
                if (b != 0) {
                    // Any value other than 0 or 1 prints as two blanks, so every cell keeps a
                    // fixed width of two.
                    str = b != 1 ? "  " : " 1";
                } else {
                    str = " 0";
                }
                sb.append(str);
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
