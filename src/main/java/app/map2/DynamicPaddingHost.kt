package app.map2

/** A view host whose padding is summed from suppliers asked on each layout; add one to reserve space. */
interface DynamicPaddingHost {
    val paddingSuppliers: MutableList<() -> Int>
}
